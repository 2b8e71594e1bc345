package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Posts the notification that a {@link NotificationBuilder} describes, on its channel (made on first use).
 * The daily reminder goes out as notification 0, the exercise reminder (channel "exercise") as 3: the ids
 * that {@link DayTimeUtils#cancelAlarm} takes off when the user snoozes one.
 */
public final class ReminderNotifier {
    public static final String DEFAULT_CHANNEL = "reminder";

    public final NotificationBuilder builder;

    public ReminderNotifier(NotificationBuilder builder) {
        this.builder = builder;
    }

    public static int notificationId(String channel) {
        return "exercise".equals(channel) ? 3 : 0;
    }

    public void show() {
        Context context = builder.context;
        if (builder.channel == null) {
            builder.channel = DEFAULT_CHANNEL;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(builder.channel) == null) {
            int importance = builder.priority > 0 ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
            manager.createNotificationChannel(new NotificationChannel(builder.channel, builder.channel, importance));
        }
        manager.notify(notificationId(builder.channel), builder.build());
    }
}
