package unnamed;

import android.content.Context;

/** Whether the screen is a tablet's (the plan tab lays its cards out in two columns there): AdConfig2's test. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isTablet(Context context) {
        return AdConfig2.isTablet(context);
    }
}
