package unnamed;

import com.android.utils.reminder.ReminderItem;

/**
 * The reminder screen's week-day listener: nothing is stored on a change; the screen reads the days
 * from the view when it pauses and saves them then.
 */
public final class ReminderChangeListener implements OnWeekDayChangedListener {
    @Override
    public void invoke(ReminderItem reminder) {
    }
}
