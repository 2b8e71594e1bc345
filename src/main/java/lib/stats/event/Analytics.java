package lib.stats.event;

import android.content.Context;
import android.util.Log;

/** Statistics events (name and value). No analytics service is built here: each event goes to the log. */
public final class Analytics {
    public static void logEvent(Context context, String event, String value) {
        Log.i("Analytics", event + " " + value);
    }
}
