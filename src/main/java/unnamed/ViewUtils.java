package unnamed;

import android.view.View;

/** Shows a view or takes it out of the layout. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setShown(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** A click listener that ignores taps closer together than the interval (the level dialog's buttons). */
    public static void setDebouncedClickListener(View view, long interval, kotlin.jvm.functions.Function1 action) {
        AdEventTracker.setDebouncedClick(view, interval, action);
    }

    /** A click listener that ignores taps closer together than the interval (GuideFragment's option cards). */
    public static void setThrottledClick(View view, long interval, kotlin.jvm.functions.Function1 action) {
        AdEventTracker.setThrottledClick(view, interval, action);
    }
}
