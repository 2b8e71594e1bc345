package unnamed;

import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

/**
 * The workout screen's "restart this day?" answered yes (kind 27): the day's saved progress goes back to none and the
 * day starts from its first exercise.
 */
public final class DialogAction implements DeleteConfirmListener {
    public final WorkoutInstructionActivity activity;
    public final int kind;

    public DialogAction(WorkoutInstructionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDeleteConfirmed() {
        WorkoutInstructionActivity activity = this.activity;
        long recordId = CollectorHandle.toRecordId(activity.getDifficulty(), activity.getStartTime());
        WorkoutProgressStore.saveProgress(activity.getDayIndex(), 0, 1, recordId);
        activity.pendingTitle = StringUtils.decode("", "");
        activity.pendingSubtitle = activity.getProgressLabel();
        activity.logProgress();
    }
}
