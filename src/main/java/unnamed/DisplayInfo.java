package unnamed;

import android.content.res.Resources;

/** The screen's density, read once (the views' scale and the bitmap decoder's target density). */
public final class DisplayInfo {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public static final int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;

    private DisplayInfo() {
    }
}
