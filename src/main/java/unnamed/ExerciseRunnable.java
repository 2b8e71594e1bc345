package unnamed;

import android.content.pm.ActivityInfo;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

/**
 * Posted on the workout screen's window (kind 0) when the landscape workout mode is on (ExerciseSettings): turns the
 * screen to landscape once its window is laid out.
 */
public final class ExerciseRunnable implements Runnable {
    public final ExerciseActivity activity;
    public final int kind;

    public ExerciseRunnable(ExerciseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}
