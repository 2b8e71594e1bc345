/*
 * Watches a RecyclerView for a user drag and picks out the first horizontal scroll step after it,
 * splitting that step by direction. The drag flag ties the two callbacks together:
 * onScrollStateChanged sets it and onScrolled clears it.
 */
package com.cylalor.explore.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.explore.lib.helper.ExploreAnalytics;

import java.util.List;

public class RecyclerScrollLeftRightAnalytics extends RecyclerView.OnScrollListener {
    public Context context;
    public int position;

    /**
     * Set when a drag begins and cleared at the first callback with a nonzero dx. Each drag is
     * therefore handled once, whichever way it goes.
     */
    public boolean isDragging = false;

    public RecyclerScrollLeftRightAnalytics(Context c, int position) {
        context = c;
        this.position = position;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) { //监听状态改变
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isDragging = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A positive dx means the content scrolled toward its end; a negative dx means it scrolled
        // back. With dx of zero, such as a purely vertical move, the flag stays set.
        if (dx > 0) {
            if (isDragging) {
                isDragging = false;
                if (context != null) {
                    List<String> events = ExploreAnalytics.events;
                }
            }
        } else if (dx < 0) {
            if (isDragging) {
                isDragging = false;
                if (context != null) {
                    List<String> events = ExploreAnalytics.events;
                }
            }
        }
    }
}
