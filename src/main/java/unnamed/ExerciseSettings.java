package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The workout screen's own settings: whether workouts play in landscape (no screen sets it: off), and the mark that a
 * quit workout still moved its day's progress up (ExerciseActivity.logQuitStats).
 */
public final class ExerciseSettings {
    public static final ExerciseSettings INSTANCE = new ExerciseSettings();

    private ExerciseSettings() {
    }

    private SharedPreferences prefs() {
        return AppHolder.app.getSharedPreferences("exercise_settings", Context.MODE_PRIVATE);
    }

    public boolean isLandscapeMode() {
        return AppHolder.app != null && prefs().getBoolean("landscape_mode", false);
    }

    public void markProgressUp() {
        prefs().edit().putBoolean("progress_up", true).apply();
    }
}
