package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;

/** Posted once the step history's header is laid out (kind 0): shows its step card's current state. */
public final class HeaderPostRunnable implements Runnable {
    public final StepDetailActivity activity;
    public final View header;
    public final int kind;

    public HeaderPostRunnable(StepDetailActivity activity, View header, int kind) {
        this.activity = activity;
        this.header = header;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        View card = header.findViewById(evbevex.workoutplanner.weightloss.R.id.stepCardView);
        if (card instanceof evbevex.workoutplanner.weightloss.feature.daily.DailyStepView) {
            ((evbevex.workoutplanner.weightloss.feature.daily.DailyStepView) card).refreshState();
        }
    }
}
