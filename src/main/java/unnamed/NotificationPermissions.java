package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

/** Whether the app may post notifications, whether the system still shows its permission prompt, and the settings page. */
public final class NotificationPermissions {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** True the first time, and while the system shows the prompt again (after one refusal); the caller then asks. */
    public static boolean canRequestPermission(Activity activity) {
        SharedPreferences prefs = PermissionHelper.getInstance().getPreferences(activity);
        boolean asked = prefs.getBoolean(Manifest.permission.POST_NOTIFICATIONS, false);
        prefs.edit().putBoolean(Manifest.permission.POST_NOTIFICATIONS, true).apply();
        return !asked || ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
