package unnamed;

// A time of day that a reminder picker shows or returns, on the 24-hour clock.
public final class ReminderTime {
    public int hour;
    public int minute;
}
