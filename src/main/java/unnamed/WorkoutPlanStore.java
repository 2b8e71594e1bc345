package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The plan days that the user edited (EditWorkoutActivity): per week and day the saved action list (JSON) and the
 * day's action count, in preferences; {@code changed} tells the plan screens to reload.
 */
public final class WorkoutPlanStore {
    public static final WorkoutPlanStore INSTANCE = new WorkoutPlanStore();
    public static boolean changed;

    private WorkoutPlanStore() {
    }

    public static String actionListKey(int weekNo, long dayKey) {
        return "action_list_" + weekNo + "_" + dayKey;
    }

    public static String actionCountKey(int weekNo, long dayKey) {
        return "action_count_" + weekNo + "_" + dayKey;
    }

    private SharedPreferences prefs() {
        return AdEventTracker.getContext().getSharedPreferences("workout_plan_store", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
