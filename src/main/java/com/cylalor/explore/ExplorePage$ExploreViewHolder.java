package com.cylalor.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExplorePage$ExploreViewHolder extends RecyclerView.ViewHolder {
    public ExplorePage$ExploreViewHolder(View v) {
        super(v);
    }
}
