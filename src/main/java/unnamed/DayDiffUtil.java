package unnamed;

import java.util.Calendar;

/** Calendar days between two times (local time zone): 0 on the same day, 1 from one day to the next. */
public final class DayDiffUtil {
    private DayDiffUtil() {
    }

    public static int daysBetween(long fromMillis, long toMillis) {
        return (int) ((startOfDay(toMillis) - startOfDay(fromMillis)) / 86_400_000L);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // the offset keeps days with a daylight-saving change whole
        return calendar.getTimeInMillis() + calendar.get(Calendar.DST_OFFSET);
    }
}
