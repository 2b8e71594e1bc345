package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/** Merged static helpers: dp and screen sizes, view fades, argument and state checks. */
public final class ActionDownloadRepo {
    public static int dpToPx(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return context.getResources().getConfiguration().screenWidthDp;
    }

    /** Shows the view from transparent to opaque. */
    public static void fadeIn(View view, long duration) {
        view.animate().cancel();
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    /** Fades the view out, then hides it. */
    public static void fadeOut(View view, long duration) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(duration).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    public static int sizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** The app's event bus (EventDispatchers.DEFAULT). */
    public static org.greenrobot.eventbus.EventBus getEventBus() {
        return (org.greenrobot.eventbus.EventBus) EventDispatchers.DEFAULT.getValue();
    }

    public static final ActionDownloadRepo INSTANCE = new ActionDownloadRepo();

    public static ActionDownloadRepo getInstance() {
        return INSTANCE;
    }

    /** An analytics event (the step card's set-up). */
    public void log(String event) {
        AnalyticsLogger.logEvent(event);
    }
}
