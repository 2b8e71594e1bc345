package unnamed;

import android.app.Activity;

import evbevex.workoutplanner.weightloss.R;

/** Where the plan tab's in-progress cards lead: a single workout's screen, and the questions before a finished plan starts over. */
public final class PlanRouter {
    private PlanRouter() {
    }

    /** A single workout (locked or without data here): its workout screen, which tells what is missing. */
    public static void openPlan(Activity activity, long planId) {
        HolderBase.openWorkoutInstruction(activity, planId, 0);
    }

    /** A finished single workout: asks whether to do it again. */
    public static void showResetDialog(Activity activity, long planId, DeleteConfirmListener onConfirm) {
        new ConfirmDialog(activity, activity.getString(R.string.plan_menu_reset), null,
                activity.getString(R.string.action_ok), activity.getString(R.string.action_cancel), onConfirm, null).show();
    }

    /** A finished challenge: asks whether to restart it. */
    public static void showChallengeRestartDialog(Activity activity, DeleteConfirmListener onConfirm) {
        new ConfirmDialog(activity, activity.getString(R.string.restart_challenge), null,
                activity.getString(R.string.action_ok), activity.getString(R.string.action_cancel), onConfirm, null).show();
    }

    /**
     * A finished plan: asks whether to restart it. The plan, whether it came from a reminder, the level and the screen
     * that asks (source) are what the question is about; defaults is the mask of the arguments left at their default.
     */
    public static void showRestartDialog(Activity activity, long planId, boolean fromReminder, int level, String source,
            DeleteConfirmListener onConfirm, int defaults) {
        new ConfirmDialog(activity, activity.getString(R.string.plan_menu_reset), null,
                activity.getString(R.string.action_ok), activity.getString(R.string.action_cancel), onConfirm, null).show();
    }
}
