package unnamed;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's analytics events. No analytics service is built here: each event is written to the
 * log (tag "Analytics"). The holder fields are the logger's shared instance, made on first use.
 */
public final class AnalyticsLogger {
    private static final String TAG = "Analytics";
    private static final Set<String> loggedOnce = new HashSet<>();

    public static final AnalyticsHolder holder = new AnalyticsHolder(AnalyticsLogger::new);
    public static final AnalyticsHolder analyticsHolder = holder;
    public static final AnalyticsHolder lazyInstance = holder;
    public static final AnalyticsHolder lazyLogger = holder;
    public static final AnalyticsHolder tracker = holder;
    public static final AnalyticsHolder instance = holder;
    public static final AnalyticsHolder instanceHolder = holder;
    public static final AnalyticsHolder instanceLazy = holder;
    public static final AnalyticsHolder logger = holder;
    public static final AnalyticsHolder HOLDER = holder;
    public static final AnalyticsHolder INSTANCE = holder;
    public static final AnalyticsHolder DEFAULT_CLIENT = holder;
    public static final EventTracker defaultTracker = EventTracker.INSTANCE;

    private AnalyticsLogger() {
    }

    private static void write(String event, Object... values) {
        StringBuilder line = new StringBuilder(String.valueOf(event));
        for (Object value : values) {
            if (value != null && !"".equals(value)) {
                line.append(' ').append(value);
            }
        }
        Log.i(TAG, line.toString());
    }

    public static void log(String event) {
        write(event);
    }

    /** An event and its value; the first argument may also be the context that sends it. */
    public static void log(Object event, Object value) {
        if (event instanceof String) {
            write((String) event, value);
        } else {
            write(String.valueOf(value));
        }
    }

    /** An event with a key and a value. */
    public static void log(String event, String key, String value) {
        write(event, key, value);
    }

    public static void logEvent(String event) {
        write(event);
    }

    public static void logEvent(Object event, Object value) {
        log(event, value);
    }

    /** An event with a key and a value (the main screen's launch-index events). */
    public static void logEvent(String event, String key, String value) {
        write(event, key, value);
    }

    public static void logEvent(Object tracker, String event, String source, String value, int defaults) {
        write(event, source, value);
    }

    public static void event(Object event, Object value) {
        log(event, value);
    }

    public static void eventNoValue(String event) {
        write(event);
    }

    public static void pairEvent(String event, String value) {
        write(event, value);
    }

    public static void logScreen(String screen) {
        write(screen);
    }

    public static void logName(String name) {
        write(name);
    }

    public static void logPage(String page) {
        write(page);
    }

    public static void logMessage(String event, String message) {
        write(event, message);
    }

    public static void logEventWithParam(String event, String param) {
        write(event, param);
    }

    public static void logWithTracker(Object tracker, String event) {
        write(event);
    }

    /** An event with an index key and a value. */
    public static void indexedEvent(String event, String key, String value) {
        write(event, key, value);
    }

    public static void logDetailEvent(String event, String key, String value) {
        write(event, key, value);
    }

    /** Like {@link #indexedEvent}, but each event and key only the first time in this run. */
    public static void indexedEventOnce(String event, String key, String value) {
        if (loggedOnce.add(event + '\u0000' + key)) {
            write(event, key, value);
        }
    }

    /** An event logged once per event and kind (the recorder and the kind name where it is kept). */
    public static void eventOnce(Object recorder, String event, Object kind, String label, int defaults) {
        if (loggedOnce.add(event + '\u0000' + kind)) {
            write(event, label);
        }
    }

    /** Events with an optional source and value: the source tracker, the event, a source, a value. */
    public static void track(Object tracker, String event, String source, String value, int defaults) {
        write(event, source, value);
    }

    public static void logWithSource(String page, String event, String source, String value, int defaults) {
        write(event, page, source, value);
    }

    public static void logEventWithContext(Object context, String event, String source, String value, int defaults) {
        write(event, source, value);
    }

    public static void logEventFull(Object session, String event, String source, String value, int defaults) {
        write(event, source, value);
    }

    public static void logWithValue(Object sink, String event, String source, String value, int defaults) {
        write(event, source, value);
    }

    public static void logPlan(Object plan, String event, String source, String value, int defaults) {
        write(event, plan, source, value);
    }

    public static void logPlanEvent(Object plan, String event, String source, String value, int defaults) {
        write(event, plan, source, value);
    }

    /** A workout page's event with its analytics context (DisWorkoutInstructionActivity): as logPlan. */
    public static void log(Object plan, String event, String source, String value, int defaults) {
        logPlan(plan, event, source, value, defaults);
    }
}
