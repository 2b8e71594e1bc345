package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A throttled click (the workout history's row menu icon): see AdEventLogger.setClickListener. */
public final class ViewClickUtils {
    private ViewClickUtils() {
    }

    public static void setClickListener(View view, Function1 action) {
        AdEventLogger.setClickListener(view, action);
    }
}
