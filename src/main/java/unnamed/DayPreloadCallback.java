package unnamed;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

/**
 * Hears how the workout screen's preload of the next plan day's voice phrases ended (ExerciseActivity, on a plan's
 * last exercise): the outcome goes to the log, the workout itself goes on either way.
 */
public final class DayPreloadCallback extends AudioCallback {
    public final ExerciseActivity activity;
    public final int day;

    public DayPreloadCallback(ExerciseActivity activity, int day) {
        this.activity = activity;
        this.day = day;
    }

    @Override
    public void onSuccess() {
        DebugLogger.debug("preloaded day " + day);
    }

    @Override
    public void onFailure(Exception cause) {
        DebugLogger.debug("preload of day " + day + " failed: " + cause.getMessage());
    }
}
