package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity;

/** The calories list's child listener: each week row that attaches gets its chart's bar width (narrower on large screens). */
public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final MyCaloriesDetailActivity activity;

    public ChildAttachListener(MyCaloriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        this.activity.adjustBarWidth(view);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
