package unnamed;

import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

/**
 * The play mode picked on the workout screen's frames sheet (kind 19): it becomes the coach mode and the day's workout
 * reloads for it (the screen's resume sees the mode it already has).
 */
public final class PlayModeHandler implements FramesTypeCallback {
    public final WorkoutInstructionActivity activity;
    public final int kind;

    public PlayModeHandler(WorkoutInstructionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTypeSelected(int type) {
        AppState appState = AppState.INSTANCE;
        if (appState.getCoachMode() == type) {
            return;
        }
        AppState.coachModeProperty.setValue(appState, AppState.properties[6], type);
        activity.lastResumeMode = type;
        activity.reloadWorkout();
    }
}
