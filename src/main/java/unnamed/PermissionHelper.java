package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Holder of the "permission_prefs" preferences (which permission pages were opened, the saved system language). */
public final class PermissionHelper {
    private static volatile PermissionHelper instance;
    private SharedPreferences preferences;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    public synchronized SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /** Whether the app may post notifications (always before Android 13). */
    public static boolean isGranted(Context context) {
        return Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the notification permission; the answer comes to the activity with request code 666. */
    public static void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 33) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 666);
        }
    }

    /** Opens the system page where the user allows the app's exact alarms (Android 12 and later). */
    public static void requestAlarmsPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= 31) {
            activity.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
