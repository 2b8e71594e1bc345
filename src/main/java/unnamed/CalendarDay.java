package unnamed;

import java.util.Objects;

/** A day of the month grid that AppHelper's calendar helpers build (buildMonthDays, getWeekStartDate ...). */
public final class CalendarDay {
    public int year;
    public int month;
    public int day;
    public boolean inMonth;
    public boolean selected;
    public String scheme;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CalendarDay)) {
            return false;
        }
        CalendarDay that = (CalendarDay) other;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        return Objects.hash(year, month, day);
    }
}
