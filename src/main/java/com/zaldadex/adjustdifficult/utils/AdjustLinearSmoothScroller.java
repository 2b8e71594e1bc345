package com.zaldadex.adjustdifficult.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class AdjustLinearSmoothScroller extends LinearSmoothScroller {
    public int snapPreference;

    public AdjustLinearSmoothScroller(Context context, int snapPreference) {
        super(context);
        this.snapPreference = snapPreference;
    }

    // Milliseconds per inch, as LinearSmoothScroller's own speed: without it a scroll takes no time and RecyclerView rejects it.
    public static float speedScale = 25f;

    @Override
    public int getVerticalSnapPreference() {
        return snapPreference;
    }

    // The target view is aligned according to the snap preference once found.
    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        super.onTargetFound(targetView, state, action);
    }

    // Scroll speed is scaled by the shared speedScale factor.
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return speedScale / displayMetrics.densityDpi;
    }
}
