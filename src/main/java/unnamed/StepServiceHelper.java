package unnamed;

import android.content.Context;

/**
 * The daily step card's names for the step counter's switches (ClickHandler3 6): running, start, stop, and the first
 * set-up, all on StepState. The counter works out calories itself, so the body weight and step length that the set-up
 * gets need no keeping.
 */
public final class StepServiceHelper {
    private StepServiceHelper() {
    }

    public static boolean isRunning(Context context) {
        return StepState.isCounterRunning(context);
    }

    public static void start(Context context) {
        StepState.startCounterService(context);
    }

    public static void stop(Context context) {
        StepState.stopCounterService(context);
    }

    /** The first set-up: the user turned the counter on. */
    public static void initialize(Context context, float bodyWeight, float stepLength) {
        StepState.enable(context);
    }
}
