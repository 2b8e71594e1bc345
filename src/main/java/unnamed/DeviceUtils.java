package unnamed;

import android.content.Context;

/** Whether the screen is a tablet's (the plan tab lays its cards out in two columns there): AdConfig2's test. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isTablet(Context context) {
        return AdConfig2.isTablet(context);
    }

    /** Whether the screen is upright (GuideFragment caps its images on upright tablets). */
    public static boolean isPortrait() {
        return android.content.res.Resources.getSystem().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT;
    }
}
