package unnamed;

import android.os.SystemClock;
import android.view.View;

/** Click listeners that drop a second tap within the given interval (the adjust-preview screens' buttons). */
public final class ClickUtil {
    private ClickUtil() {
    }

    public static void setThrottledClick(View view, long intervalMs, ResultFunction onClick) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick == 0L || now - lastClick >= intervalMs) {
                    lastClick = now;
                    onClick.invoke(v);
                }
            }
        });
    }
}
