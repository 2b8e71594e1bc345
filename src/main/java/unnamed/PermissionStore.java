package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The notification permission prompt of the result screen (Android 13+): asked once (request code 666, which the
 * screen's onRequestPermissionsResult handles), and only while the permission is not granted.
 */
public final class PermissionStore {
    private static final String PREFS = "permission_store";
    private static final String KEY = "notification_requested";

    private PermissionStore() {
    }

    public static boolean wasRequested(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public static boolean shouldRequest(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
    }

    public static void markRequested(Activity activity) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 666);
    }
}
