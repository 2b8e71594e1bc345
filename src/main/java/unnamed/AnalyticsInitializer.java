package unnamed;

import android.app.Activity;

/** The analytics setup at the top of a screen's content (ExitActivity): makes the app's shared analytics logger ready. */
public final class AnalyticsInitializer {
    private AnalyticsInitializer() {
    }

    public static void initialize(Activity activity) {
        AnalyticsLogger.holder.getValue();
    }
}
