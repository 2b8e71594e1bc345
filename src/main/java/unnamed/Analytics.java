package unnamed;

import android.util.Log;

/**
 * Statistics events (name and value) and the crash reporter's breadcrumbs and caught exceptions. No analytics or crash
 * service is built here: each goes to the log.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    /** The tracker that the settings' events go through once analytics is set up (at start: this one). */
    public static final Analytics tracker = INSTANCE;

    private Analytics() {
    }

    // The instance the difficulty-finish screen's companion keeps (kind 22); it logs like any other.
    public Analytics(int kind) {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        Log.i("Analytics", message);
    }

    /** A statistics event and its value. */
    public static void log(String event, String value) {
        Log.i("Analytics", event + " " + value);
    }

    public static void logException(Throwable throwable) {
        Log.w("Analytics", throwable);
    }

    public static void logEvent(String event, String value) {
        AnalyticsLogger.logEvent(event, value);
    }
}
