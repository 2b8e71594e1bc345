package base.common.core.utils.android;

import android.content.Context;

import androidx.core.net.downloader.extensions.DownloadExtensionsKt;

/** Whether the device has a connected network. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return DownloadExtensionsKt.isNetAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
