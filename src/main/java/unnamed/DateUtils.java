package unnamed;

import android.content.Context;
import java.util.Calendar;

/** Merged static helpers: local calendar arithmetic on times in milliseconds; action names of the app; the resumed screen. */
public final class DateUtils {
    /** The screen last created or resumed (ActivityTracker kind 1 keeps it), null once it is destroyed. */
    public static android.app.Activity currentActivity;

    public static final long DAY = 24L * 60 * 60 * 1000;

    private DateUtils() {
    }

    public static Calendar calendarOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static long startOfDay(long time) {
        return ErrorLogger2.toDayStart(time);
    }

    public static int daysBetween(long from, long to) {
        return ErrorLogger2.daysBetween(from, to);
    }

    /** The same time a day earlier. */
    public static long previousDay(long time) {
        Calendar calendar = calendarOf(time);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }

    public static long minusDays(long time) {
        return previousDay(time);
    }

    /** The same time a day later. */
    public static long nextDay(long time) {
        Calendar calendar = calendarOf(time);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /** A number that two times share when they fall on the same local day. */
    public static int dayIndex(long time) {
        Calendar calendar = calendarOf(time);
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }

    /** The start of the week (the app's weeks run Sunday to Saturday) that holds the time. */
    public static long weekStart(long time) {
        Calendar calendar = calendarOf(startOfDay(time));
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar.getTimeInMillis();
    }

    /** The last millisecond of the week that holds the time. */
    public static long weekEnd(long time) {
        Calendar calendar = calendarOf(weekStart(time));
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return calendar.getTimeInMillis() - 1;
    }

    public static long getWeekStartTime(long time) {
        return weekStart(time);
    }

    public static long getWeekEndTime(long time) {
        return weekEnd(time);
    }

    public static long monthStart(long time) {
        Calendar calendar = calendarOf(startOfDay(time));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long monthEnd(long time) {
        Calendar calendar = calendarOf(monthStart(time));
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /** 0 for Sunday, the first day of the week, to 6. */
    public static int getDayOfWeekIndex(long time) {
        return calendarOf(time).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public static int getYear(long time) {
        return calendarOf(time).get(Calendar.YEAR);
    }

    public static int yearOf(long time) {
        return getYear(time);
    }

    /** The month, 1 for January. */
    public static int getMonth(long time) {
        return calendarOf(time).get(Calendar.MONTH) + 1;
    }

    public static int monthOf(long time) {
        return getMonth(time);
    }

    public static int getDayOfMonth(long time) {
        return calendarOf(time).get(Calendar.DAY_OF_MONTH);
    }

    public static int dayOf(long time) {
        return getDayOfMonth(time);
    }

    /** An action name under the app's package. */
    public static String withPackage(Context context, String suffix) {
        return context.getPackageName() + suffix;
    }
}
