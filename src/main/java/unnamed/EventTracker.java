package unnamed;

import android.content.Context;

/** Analytics calls under the names the screens use here; they hand on to AnalyticsLogger (android.util.Log). */
public final class EventTracker {
    /** The tracker as the screens hold it (its calls are static); made before the holder, which starts AnalyticsLogger. */
    public static final EventTracker INSTANCE = new EventTracker();
    public static final AnalyticsHolder holder = AnalyticsLogger.holder;

    private EventTracker() {
    }

    public static void track(String event, String value) {
        AnalyticsLogger.log(event, value);
    }

    public static void track(Context context, String event, String value) {
        AnalyticsLogger.log(event, value);
    }

    public static void trackScreen(Object session, String event, String source, String value, int defaults) {
        AnalyticsLogger.logEventFull(session, event, source, value, defaults);
    }

    public static void trackEvent(String event) {
        AnalyticsLogger.log(event);
    }

    public static void logEvent(String event) {
        AnalyticsLogger.log(event);
    }

    public static void logEvent(String event, String value) {
        AnalyticsLogger.log(event, value);
    }

    public static void logAction(String event) {
        AnalyticsLogger.log(event);
    }

    public static void track(String event, String key, String value) {
        AnalyticsLogger.log(event, value);
    }
}
