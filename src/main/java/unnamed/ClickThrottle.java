package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click listeners that ignore a second tap within the interval (AdEventTracker.setThrottledClick). */
public final class ClickThrottle {
    private ClickThrottle() {
    }

    public static void setOnClick(View view, long interval, Function1 action) {
        AdEventTracker.setThrottledClick(view, interval, action);
    }
}
