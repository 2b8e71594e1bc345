package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkReminderReceiver;

/** Sets (or takes off) the one alarm of the drink reminders, which DrinkReminderReceiver answers. */
public final class AlarmScheduler {
    private AlarmScheduler() {
    }

    private static PendingIntent reminderIntent(Context context) {
        Intent intent = new Intent(context, DrinkReminderReceiver.class);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void schedule(long time) {
        Context context = AppHolder.app;
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            manager.set(AlarmManager.RTC_WAKEUP, time, reminderIntent(context));
        }
    }

    public static void cancel() {
        Context context = AppHolder.app;
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (manager != null) {
            manager.cancel(reminderIntent(context));
        }
    }
}
