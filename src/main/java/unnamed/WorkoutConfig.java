package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The workout-instruction screen's plan cache (CacheInitializer 0), the last one made kept as {@link #instance}; and the
 * opening of the workout settings screen from a workout's page.
 */
public final class WorkoutConfig {
    public static WorkoutConfig instance;

    public WorkoutConfig() {
        instance = this;
    }

    /** Opens the workout settings (the "me" part's WorkoutSettingsActivity; it reads no extra, so {@code from} goes nowhere). */
    public static void open(int from, Activity activity) {
        Intent intent = new Intent(activity, evbevex.workoutplanner.weightloss.feature.me.WorkoutSettingsActivity.class);
        activity.startActivity(intent);
    }
}
