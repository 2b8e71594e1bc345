package unnamed;

import android.view.View;
import android.view.ViewGroup;

import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity;

/** Posted once the calories history's empty view is laid out (kind 0): it fills the list's height. */
public final class EmptyViewRunnable implements Runnable {
    public final MyCaloriesDetailActivity activity;
    public final View view;
    public final int kind;

    public EmptyViewRunnable(MyCaloriesDetailActivity activity, View view, int kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        int height = activity.getBinding().recyclerView.getHeight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && height > 0) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
