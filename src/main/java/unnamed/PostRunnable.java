package unnamed;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

/**
 * The plan screen's steps once its views are laid out, by kind: 1 logs whether the day in progress is in sight;
 * 2 (the first showing) scrolls the day list to the day the plan is on, once.
 */
public final class PostRunnable implements Runnable {
    public final PlanInstructionActivity activity;
    public final int kind;

    public PostRunnable(PlanInstructionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlanInstructionActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 1) {
            activity.trackCurrentItemVisibility();
            return;
        }
        activity.introShown = true;
        int day = PlanIconHelper.getCurrentDay(activity.level, activity.planId);
        if (day > 0 && activity.adapter != null && day < activity.adapter.getItemCount()) {
            activity.getBinding().recyclerView.smoothScrollToPosition(day);
        }
    }
}
