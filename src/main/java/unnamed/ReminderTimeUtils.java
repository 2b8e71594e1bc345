package unnamed;

import java.util.Calendar;

/** The next drink reminder's time: one interval from now within the reminder hours (WaterPrefs), else the next start. */
public final class ReminderTimeUtils {
    private ReminderTimeUtils() {
    }

    public static long nextTime() {
        return nextTime(System.currentTimeMillis());
    }

    public static long nextTime(long now) {
        WaterPrefs prefs = WaterPrefs.INSTANCE;
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now);
        start.set(Calendar.HOUR_OF_DAY, prefs.getReminderStartHour());
        start.set(Calendar.MINUTE, prefs.getReminderStartMinute());
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.HOUR_OF_DAY, prefs.getReminderEndHour());
        end.set(Calendar.MINUTE, prefs.getReminderEndMinute());
        long next = now + Math.max(prefs.intervalMillis(), 60_000);
        if (next < start.getTimeInMillis()) {
            return start.getTimeInMillis();
        }
        if (next > end.getTimeInMillis()) {
            start.add(Calendar.DAY_OF_YEAR, 1);
            return start.getTimeInMillis();
        }
        return next;
    }
}
