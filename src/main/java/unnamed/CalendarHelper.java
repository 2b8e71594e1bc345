package unnamed;

import java.util.Calendar;

public final class CalendarHelper {
    private CalendarHelper() {
    }

    // Sets two fields (such as seconds and milliseconds) and returns the time.
    public static long setFieldsAndGetMillis(Calendar calendar, int field, int value, int field2, int value2) {
        calendar.set(field, value);
        calendar.set(field2, value2);
        return calendar.getTimeInMillis();
    }
}
