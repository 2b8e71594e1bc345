package unnamed;

import android.app.Activity;

/**
 * The splash's start step after its signature check (SplashActivity.startSplash): from here on the app's start
 * flow runs; it remembers the screen that started it.
 */
public final class FlowFactory {
    public static Activity startedBy;

    private FlowFactory() {
    }

    public static void init(Activity activity) {
        startedBy = activity;
    }
}
