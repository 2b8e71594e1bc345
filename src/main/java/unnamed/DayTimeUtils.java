package unnamed;

import java.util.Calendar;

/** Merged static helpers: day starts; see {@link DateUtils}. */
public final class DayTimeUtils {
    private DayTimeUtils() {
    }

    public static long dayStart(long time) {
        return DateUtils.startOfDay(time);
    }

    public static long nextDayStart() {
        return DateUtils.startOfDay(DateUtils.nextDay(System.currentTimeMillis()));
    }

    public static Calendar toCalendar(long time) {
        return DateUtils.calendarOf(time);
    }
}
