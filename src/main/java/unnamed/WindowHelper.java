package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * The video-unlock page's window: see-through, so the screen below shows while the page dims it (its own
 * alpha animation) and slides its panel in.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void configure(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
