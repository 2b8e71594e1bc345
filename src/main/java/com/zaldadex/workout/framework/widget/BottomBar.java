package com.zaldadex.workout.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

// The main screen's bottom bar: a row of tabs, one selected; a tap or setCurrentItem selects one and tells the listener.
public final class BottomBar extends LinearLayout {
    public final ArrayList items = new ArrayList<>();
    public TabListener listener;
    public int currentPosition;

    public interface TabListener {
        void onTabSelected(int position, int prePosition);

        void onTabReselected(int position);

        void onTabUnselected(int position);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public final void addItem(View tab) {
        int position = items.size();
        tab.setOnClickListener(v -> setCurrentItem(position));
        tab.setSelected(position == currentPosition);
        items.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public final void setOnTabSelectedListener(TabListener listener) {
        this.listener = listener;
    }

    public final int getCurrentItemPosition() {
        return currentPosition;
    }

    public final void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        int pre = currentPosition;
        if (position == pre) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
            return;
        }
        ((View) items.get(pre)).setSelected(false);
        ((View) items.get(position)).setSelected(true);
        currentPosition = position;
        if (listener != null) {
            listener.onTabUnselected(pre);
            listener.onTabSelected(position, pre);
        }
    }
}
