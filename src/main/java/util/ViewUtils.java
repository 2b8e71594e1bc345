package util;

import android.view.View;

/** The EMUI API level read from the system's build.prop; 0 until read (or on other systems). */
public final class ViewUtils {
    public static int emuiApiLevel;

    private ViewUtils() {
    }

    /** A panel over a backdrop takes its own taps, so that they don't reach the backdrop. */
    public static void setupPanel(View panel) {
        panel.setClickable(true);
    }
}
