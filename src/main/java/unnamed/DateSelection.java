package unnamed;

import java.util.Calendar;

/** A date that a picker selected. */
public class DateSelection {
    public final Calendar calendar;

    public DateSelection(Calendar calendar) {
        this.calendar = calendar;
    }
}
