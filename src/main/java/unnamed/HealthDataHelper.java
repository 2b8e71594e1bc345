package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CancellationException;

/** Merged static helpers: dp to pixels, screen kind, UTF-8 decoding, cancellation exceptions. */
public final class HealthDataHelper {
    /** The body data that the daily screens read (height, weights, units): the user's settings. */
    public static final UserSettings dailyHealthDataAdapter = UserSettings.INSTANCE;

    public static int dpToPx(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String decodeUtf8(int start, int end, byte[] bytes) {
        return new String(bytes, start, end - start, StandardCharsets.UTF_8);
    }

    public static CancellationException createCancellation(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    public static CancellationException cancellation(String message, Throwable cause) {
        return createCancellation(message, cause);
    }

    /** A screen of the "expanded" width class (at least 840dp wide), where the daily cards widen their progress rings. */
    public static boolean isWideScreen() {
        return android.content.res.Resources.getSystem().getConfiguration().screenWidthDp >= 840;
    }

    /** An analytics event with its parameters (the premium screen's subscribe_show); sent through the app's logger. */
    public static void logEvent(Context context, String event, android.os.Bundle params, boolean once) {
        AnalyticsLogger.logEvent(event, params == null ? "" : params.toString());
    }

    /** The step counter set up (DailyStepView.applyDailyStep): counting on. */
    public static void setInitialized(Context context, boolean initialized) {
        if (initialized) {
            StepState.enable(context);
        }
    }

    /** The daily step goal, where the step card (PrefsStore) and the counter's notification (StepState) read it. */
    public static void saveSteps(int goal, Context context) {
        PrefsStore.stepGoal.setValue(PrefsStore.INSTANCE, PrefsStore.properties[10], goal);
        StepState.getPreferences(context).edit().putInt("key_goal", goal).apply();
    }

    /** Turns the health platform's step sync on or off (the daily settings turn it off with the step card). */
    public static void setSyncEnabled(Context context, boolean enabled) {
        PrefsStore.INSTANCE.getPreferences().edit().putBoolean("step_sync_enabled", enabled).apply();
    }
}
