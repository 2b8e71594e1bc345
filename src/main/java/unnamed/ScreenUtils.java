package unnamed;

import android.content.Context;

/** Screen measures of the music screen's panel: dp to px and the screen height. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen height in dp (GuideFragment moves its title up on screens of 730 dp or less). */
    public static int getScreenHeightDp(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.heightPixels / metrics.density);
    }
}
