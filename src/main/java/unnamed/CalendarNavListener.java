package unnamed;

import android.view.View;

/** The workout history header's month arrows: direction 0 turns the calendar to the next month, 1 to the previous. */
public final class CalendarNavListener implements View.OnClickListener {
    public final BaseCalendarView calendarView;
    public final int direction;

    public CalendarNavListener(BaseCalendarView calendarView, int direction) {
        this.calendarView = calendarView;
        this.direction = direction;
    }

    @Override
    public void onClick(View view) {
        if (direction == 0) {
            calendarView.scrollToNext();
        } else {
            calendarView.scrollToPre();
        }
    }
}
