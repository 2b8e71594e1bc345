package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;

/** Narrows the bars of each week's chart that the step history's list attaches, on large screens. */
public final class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final StepDetailActivity activity;

    public AttachStateListener(StepDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        activity.updateBarWidth(view);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
