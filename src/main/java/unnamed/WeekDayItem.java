package unnamed;

// A day of the week in WeekDaySelectLayout: its name and whether the reminder repeats on it.
public final class WeekDayItem {
    public String name = "";
    public boolean isChecked;
}
