package unnamed;

import android.content.Context;

/** Merged static helpers: local calendar arithmetic; see {@link DateUtils}. */
public final class TimeHelper {
    private TimeHelper() {
    }

    /** Calendar's numbering: 1 for Sunday, the first day of the week, to 7. */
    public static int dayOfWeek(long time) {
        return DateUtils.getDayOfWeekIndex(time) + 1;
    }

    public static long startOfDay(long time) {
        return DateUtils.startOfDay(time);
    }

    public static long startOfWeek(long time) {
        return DateUtils.weekStart(time);
    }

    public static long endOfWeek(long time) {
        return DateUtils.weekEnd(time);
    }

    public static long nextDay(long time) {
        return DateUtils.nextDay(time);
    }

    public static String packageAction(Context context, String suffix) {
        return DateUtils.withPackage(context, suffix);
    }
}
