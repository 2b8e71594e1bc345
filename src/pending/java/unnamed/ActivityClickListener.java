package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.doaction.AdjustSuggestWorkoutActivity;

/** Clicks of the suggest-workout screen, merged by kind: 0 "tell coach" (done: back to the main screen), 1 cancel. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ((AdjustSuggestWorkoutActivity) target).goToMainAndFinish(kind == 0);
    }
}
