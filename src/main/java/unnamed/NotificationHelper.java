/*
 * Posts the app-upgrade notification: showUpgradeNotification creates a high-importance channel,
 * builds the notification with its icon, title, text and defaults, and attaches a broadcast
 * PendingIntent aimed at AppUpgradeReceiver in this package. The string constants come from
 * StringResolver once, at class load, and are shared by every call. The shared INSTANCE uses the
 * no-argument constructor and so leaves notificationManager null; only the Context constructor
 * fills that field.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.upgrade.AppUpgradeReceiver;

public final class NotificationHelper {
    public static final String TAG = StringResolver.resolve("", "");
    public static final String CHANNEL_ID = StringResolver.resolve("", "");
    public static final String CHANNEL_NAME = StringResolver.resolve("", "");
    public static final String UPGRADE_ACTION = StringResolver.resolve("", "");
    public static final NotificationHelper INSTANCE = new NotificationHelper();
    public NotificationManager notificationManager;

    public NotificationHelper() {
    }

    /** ExerciseResultActivity's form: a helper holding the context's NotificationManager. */
    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void showUpgradeNotification(Context context) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; creating a channel whose id already
        // exists does not add a second channel, so repeated calls reuse it.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, 4);
        Object systemService = context.getSystemService(StringResolver.resolve("", ""));
        ((NotificationManager) systemService).createNotificationChannel(channel);
        Object systemService2 = context.getSystemService(StringResolver.resolve("", ""));
        NotificationManager notificationManager = (NotificationManager) systemService2;
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, CHANNEL_ID);
        notificationBuilder.notification.icon = R.drawable.ic_notification;
        notificationBuilder.contentTitle = NotificationBuilder.styledText(context.getString(R.string.iap_upgrade_app_notification_title, StringResolver.resolve("", "")));
        notificationBuilder.contentText = NotificationBuilder.styledText(context.getString(R.string.app_upgrade_app_notification_content));
        // -1 is DEFAULT_ALL, turning on sound, vibration and lights, and flag 1 is
        // FLAG_SHOW_LIGHTS; setFlag below is passed 16, the value of FLAG_AUTO_CANCEL.
        notificationBuilder.notification.defaults = -1;
        notificationBuilder.notification.flags |= 1;
        notificationBuilder.setFlag(16, true);
        Intent intent = new Intent(context, AppUpgradeReceiver.class);
        intent.setAction(UPGRADE_ACTION);
        // The action and package narrow the broadcast to this app's receiver.
        intent.setPackage(context.getPackageName());
        // 67108864 is FLAG_IMMUTABLE and 134217728 is FLAG_UPDATE_CURRENT, so with the fixed
        // request code 3000 each call updates the same PendingIntent.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 3000, intent, 67108864 | 134217728);
        notificationBuilder.contentIntent = broadcast;
        // The fixed id 5000 makes a new post replace an earlier upgrade notification instead of
        // stacking.
        notificationManager.notify(5000, notificationBuilder.build());
        DebugLogger.tag(TAG).info(StringResolver.resolve("", ""));
    }
}
