package unnamed;

import android.content.Context;

/** The step counter's body settings (stride in cm, seconds per step, weight in kg), read once from its preferences. */
public final class ConfigState {
    public static float stride = 68.0f;
    public static float stepDuration = 1.0f;
    public static float weight = 70.0f;
    private static boolean loaded;

    public static synchronized void getInstance(Context context) {
        if (!loaded && context != null) {
            loaded = true;
            CachedPreferences prefs = StepState.getPreferences(context);
            stride = prefs.getFloat("key_step_stride", stride);
            stepDuration = prefs.getFloat("key_step_duration", stepDuration);
            weight = prefs.getFloat("key_weight", weight);
        }
    }

    /** The calories of steps: their distance in km times the weight in kg times 1.036 kcal per kg and km. */
    public static double calories(int steps, float weightKg) {
        return steps * stride / 100000.0d * weightKg * 1.036d;
    }
}
