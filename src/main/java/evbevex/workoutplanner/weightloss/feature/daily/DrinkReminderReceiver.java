package evbevex.workoutplanner.weightloss.feature.daily;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import evbevex.workoutplanner.weightloss.R;

import unnamed.ActionUtils;
import unnamed.StringUtils;
import unnamed.WaterManager;
import unnamed.WaterPrefs;

/** The drink reminder's alarm (AlarmScheduler): while reminders are on it shows the reminder (a tap opens the water history
 * with the reminder's action, which sends it through the splash screen) and sets the next one. */
public final class DrinkReminderReceiver extends BroadcastReceiver {
    public static final String CHANNEL = "drink";
    /** The id the water history takes the reminder off with when it is opened from it. */
    public static final int NOTIFICATION_ID = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!WaterPrefs.INSTANCE.getReminderEnabled()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.drink_reminder_channel),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent history = new Intent(ActionUtils.buildAction(context, StringUtils.decode("", "")))
                .setClassName(context, "evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity");
        PendingIntent open = PendingIntent.getActivity(context, 0, history,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.icon_daily_card_water)
                .setContentTitle(context.getString(R.string.drink_reminder_title))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
        WaterManager.getInstance(context).reminder.start();
    }
}
