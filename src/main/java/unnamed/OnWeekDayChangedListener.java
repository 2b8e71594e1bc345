package unnamed;

import com.android.utils.reminder.ReminderItem;

// Told the whole week again after a day of WeekDaySelectLayout is switched on or off.
public interface OnWeekDayChangedListener {
    void invoke(ReminderItem reminder);
}
