package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;

import java.util.Calendar;
import java.util.List;

/** Merged static helpers: day starts (see {@link DateUtils}); the reminders' alarms. */
public final class DayTimeUtils {
    private DayTimeUtils() {
    }

    public static long dayStart(long time) {
        return DateUtils.startOfDay(time);
    }

    private static long currentDay = -1L;

    /** Today's start, as of the last {@link #refreshDate()}. */
    public static long currentDate() {
        if (currentDay < 0L) {
            refreshDate();
        }
        return currentDay;
    }

    public static void refreshDate() {
        currentDay = dayStart(System.currentTimeMillis());
    }

    public static long nextDayStart() {
        return DateUtils.startOfDay(DateUtils.nextDay(System.currentTimeMillis()));
    }

    public static Calendar toCalendar(long time) {
        return DateUtils.calendarOf(time);
    }

    /**
     * Sets the reminders' alarms again (an alarm goes off once): each stored reminder that is on gets one
     * at its next time on one of its week days (repeat[0] is Sunday), request code 2048 + its index.
     */
    public static void cleanUp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (int index = 0; index < prefs.getInt("reminders_num", 0); index++) {
            alarmManager.cancel(alarmIntent(context, 0L, "com.zj.lib.reminder.action.REMINDER", 2048 + index));
        }
        List<ReminderItem> reminders = ReminderSp.INSTANCE.getAllReminderItems(context, true);
        long now = System.currentTimeMillis();
        for (int index = 0; index < reminders.size(); index++) {
            ReminderItem item = reminders.get(index);
            if (!item.isSelected) {
                continue;
            }
            Calendar next = Calendar.getInstance();
            next.set(Calendar.HOUR_OF_DAY, item.hour);
            next.set(Calendar.MINUTE, item.minute);
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
            for (int day = 0; day < 8; day++, next.add(Calendar.DAY_OF_YEAR, 1)) {
                if (next.getTimeInMillis() > now && item.repeat[next.get(Calendar.DAY_OF_WEEK) - 1]) {
                    setAlarm(context, next.getTimeInMillis(), "com.zj.lib.reminder.action.REMINDER", 2048 + index);
                    break;
                }
            }
        }
        prefs.edit().putInt("reminders_num", reminders.size()).apply();
    }

    /** Takes off the reminder notification with this id (0: the daily reminder, 3: the exercise reminder). */
    public static void cancelAlarm(int id, Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    /** An alarm that sends the action to the reminder receiver this long after the current minute began. */
    public static void scheduleAlarm(Context context, long delayMillis, String action, int id) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        setAlarm(context, calendar.getTimeInMillis() + delayMillis, action, id);
    }

    private static PendingIntent alarmIntent(Context context, long time, String action, int id) {
        Intent intent = new Intent(action);
        intent.putExtra("id", id);
        intent.putExtra("setTime", time);
        intent.putExtra("type", "Alarm");
        intent.setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static void setAlarm(Context context, long time, String action, int id) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = alarmIntent(context, time, action, id);
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
        }
    }
}
