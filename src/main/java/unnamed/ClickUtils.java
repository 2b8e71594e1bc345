package unnamed;

import android.os.SystemClock;
import android.view.View;
import kotlin.jvm.functions.Function1;

/** Click listeners that take one click per interval and hand the view to the action. */
public final class ClickUtils {
    private static final long DEFAULT_INTERVAL = 600L;

    private ClickUtils() {
    }

    public static void setDebouncedClickListener(View view, long interval, Function1 action) {
        long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] == 0L || now - last[0] >= interval) {
                last[0] = now;
                action.invoke(v);
            }
        });
    }

    public static void setThrottledClick(View view, long interval, Function1 action) {
        setDebouncedClickListener(view, interval, action);
    }

    public static void setOnSingleClick(View view, Function1 action) {
        setDebouncedClickListener(view, DEFAULT_INTERVAL, action);
    }

    public static void setOnThrottledClick(View view, Function1 action) {
        setDebouncedClickListener(view, DEFAULT_INTERVAL, action);
    }

    public static void onClick(View view, Function1 action) {
        setDebouncedClickListener(view, DEFAULT_INTERVAL, action);
    }

    public static void setOnItemClick(View view, Function1 action) {
        setDebouncedClickListener(view, DEFAULT_INTERVAL, action);
    }
}
