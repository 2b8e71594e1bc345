package unnamed;

import java.util.Calendar;

/** The number of calendar days from one time to another (the result screen shows the day streak once a day). */
public final class WorkoutPrefsHelper {
    private WorkoutPrefsHelper() {
    }

    public static int daysBetween(long from, long to) {
        return (int) ((startOfDay(to) - startOfDay(from)) / 86400000L);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
