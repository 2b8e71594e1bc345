package unnamed;

import android.content.Context;

import base.common.core.utils.android.NetworkUtils;

/** Whether a network is up (NetworkUtils'). */
public final class ConnectivityUtil {
    private ConnectivityUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }
}
