package com.zaldadex.music_lib.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldadex.music_lib.model.MusicData;

import unnamed.MusicItemListener;
import unnamed.MusicPlayerManager;
import unnamed.MusicTrack;
import unnamed.ScreenUtils;

import java.util.List;

/** The music screen's track grid: each track's name, the playing one marked (selected); itemWidth sets the cells' width on wide screens. */
public final class MusicSettingAdapter extends RecyclerView.Adapter<MusicSettingAdapter.Holder> {
    public final List<MusicData> items;
    public int itemWidth;
    public MusicItemListener listener;

    public MusicSettingAdapter(List<MusicData> items) {
        this.items = items;
    }

    public void setOnItemClickListener(MusicItemListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = ScreenUtils.dpToPx(parent.getContext(), 12f);
        view.setPadding(padding, padding, padding, padding);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MusicData data = items.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(data.getName().isEmpty() ? data.getMusic() : data.getName());
        MusicTrack current = MusicPlayerManager.Companion.getInstance().playlist.getCurrent();
        view.setSelected(current != null && data.getMusic().equals(current.music));
        if (itemWidth > 0) {
            view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(data, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
