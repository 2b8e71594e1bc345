package unnamed;

/** Calendar days between two instants (the plan tab refreshes once a day): DateUtils' count. */
public final class DayUtils {
    private DayUtils() {
    }

    public static int daysBetween(long from, long to) {
        return DateUtils.daysBetween(from, to);
    }
}
