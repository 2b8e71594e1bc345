package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The marks of calendar days (AppHelper.buildMonthDays gives each built day its mark, if one is set). */
public final class DayMarker {
    public static final Map<CalendarDay, String> marks = new HashMap<>();

    private DayMarker() {
    }

    public static void mark(CalendarDay day) {
        day.scheme = marks.get(day);
    }
}
