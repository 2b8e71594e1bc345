package unnamed;

import android.content.Context;

/**
 * The daily tab's step-counter calls (DailyOverviewFragment.initData): a paused counter reloads today's totals from the
 * pedometer table and tells the step views, on {@link StepState}.
 */
public final class PedometerHelper {
    /** The time of the last counted step; -1 after a reset. */
    public static long lastStepTime = -1L;

    private PedometerHelper() {
    }

    public static void resetCounter(Context context) {
        if (context != null) {
            StepState.refreshTodayState(context);
        }
    }

    public static void syncSteps(Context context) {
        if (context != null) {
            StepState.updateSteps(context, StepState.steps, StepState.seconds, StepState.calorie, 0.0d, true, false, false, false);
        }
    }
}
