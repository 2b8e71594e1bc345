package lib.stats.event;

import android.content.Context;
import android.util.Log;

import unnamed.AnalyticsLogger;

/** Statistics events (name and value). No analytics service is built here: each event goes to the log. */
public final class Analytics {
    public static void logEvent(Context context, String event, String value) {
        AnalyticsLogger.logEvent(event, value);
    }

    /** An event with named parameters: each name and its value go to the log together. */
    public static void logEvents(Context context, String event, String[] names, String[] values) {
        StringBuilder text = new StringBuilder(event);
        for (int i = 0; i < names.length && i < values.length; i++) {
            text.append(' ').append(names[i]).append('=').append(values[i]);
        }
        Log.i("Analytics", text.toString());
    }
}
