/*
 * Wraps a single explore list item view for RecyclerView; adds nothing beyond the base holder.
 */
package com.cylalor.explore;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExploreViewHolder extends RecyclerView.ViewHolder {
    public ExploreViewHolder(View v) {
        super(v);
    }
}
