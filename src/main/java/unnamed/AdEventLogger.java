package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helpers and the application context, merged into one class (see {@link AdEventTracker}). */
public final class AdEventLogger {
    private AdEventLogger() {
    }

    public static void setDebouncedClick(View view, long interval, Function1 action) {
        AdEventTracker.setThrottledClick(view, interval, action);
    }

    public static void setOnThrottledClickListener(View view, long interval, Function1 action) {
        AdEventTracker.setThrottledClick(view, interval, action);
    }

    public static void onClickThrottled(View view, long interval, Function1 action) {
        AdEventTracker.setThrottledClick(view, interval, action);
    }

    public static void onClick(View view, Function1 action) {
        AdEventTracker.setThrottledClick(view, AdEventTracker.DEFAULT_INTERVAL, action);
    }

    public static void setClickListener(View view, Function1 action) {
        AdEventTracker.setThrottledClick(view, AdEventTracker.DEFAULT_INTERVAL, action);
    }

    /** Runs the action on the first click only. */
    public static void onClickOnce(View view, Function1 action) {
        view.setOnClickListener(v -> {
            v.setOnClickListener(null);
            action.invoke(v);
        });
    }

    public static Context getContext() {
        return AppHolder.app;
    }
}
