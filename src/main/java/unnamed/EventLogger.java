/*
 * Callback for logging an event with a string value, a label and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String value, String label, Bundle bundle);

    /** The app's shared analytics logger (AnalyticsLogger's holder). */
    AnalyticsHolder instance = AnalyticsLogger.holder;

    /** The app's shared analytics logger, made on first use (the main screen's launch events). */
    LazyValue lazyInstance = new LazyValue(() -> AnalyticsLogger.holder);

    /** Sends an event without a value. */
    static void logEvent(String event) {
        AnalyticsLogger.logEvent(event);
    }

    /** Sends an event with one parameter. */
    static void logEventWithParam(String event, String key, String value) {
        AnalyticsLogger.log(event, key, value);
    }

    /** Sends a launch event; with a scope it is sent once only (the store remembers it). */
    static void track(EventStore store, String event, EventScope scope, Object value, int defaults) {
        if (scope == null || store == null || store.markSent(scope.name() + ":" + event)) {
            AnalyticsLogger.logEvent(event);
        }
    }

    /** The merged static form the screens call: an event and its value, sent through the app's logger. */
    static void log(String event, String value) {
        AnalyticsLogger.log(event, value);
    }

    /** The same with the sending context and the event's optional parts (the music switch's open event). */
    static void logWithContext(android.content.Context context, String event, String key, String value, int defaults) {
        AnalyticsLogger.log(event, key, value);
    }
}
