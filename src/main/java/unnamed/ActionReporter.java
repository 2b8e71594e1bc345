package unnamed;

import android.content.Context;

/** Sends a disliked-exercise report; analytics only here (AnalyticsLogger, android.util.Log). */
public final class ActionReporter {
    private ActionReporter() {
    }

    public static void send(Context context, String report) {
        AnalyticsLogger.log(report);
    }
}
