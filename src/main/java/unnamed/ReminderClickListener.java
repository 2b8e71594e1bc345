package unnamed;

import android.view.View;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;

import evbevex.workoutplanner.weightloss.feature.doaction.SetFirstReminderActivity;

import java.util.ArrayList;

/**
 * Taps of the first-reminder sheet: 0 confirm stores the picked time as the first reminder (every day) and sets the
 * alarms, then closes; 1 back and 2 outside the card close the sheet.
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final SetFirstReminderActivity activity;
    public final int kind;

    public ReminderClickListener(SetFirstReminderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ReminderTime time = activity.getBinding().timePicker.getTime();
            ArrayList<ReminderItem> reminders = ReminderRepository.loadReminders(activity, false);
            ReminderItem item;
            if (reminders.isEmpty()) {
                item = new ReminderItem(time.hour, time.minute, System.currentTimeMillis());
                java.util.Arrays.fill(item.repeat, true);
                item.isSelected = true;
                reminders.add(item);
            } else {
                item = reminders.get(0);
                item.hour = time.hour;
                item.minute = time.minute;
                item.isSelected = true;
            }
            ReminderSp.INSTANCE.saveReminders(activity, reminders);
            DayTimeUtils.cleanUp(activity);
        }
        activity.hideContent();
    }
}
