package unnamed;

/** The first and last day a calendar shows (AppHelper.isDateInRange). */
public final class CalendarConfig {
    public int minYear;
    public int minMonth;
    public int minDay;
    public int maxYear;
    public int maxMonth;
    public int maxDay;
}
