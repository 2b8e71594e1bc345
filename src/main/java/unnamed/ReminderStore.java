package unnamed;

import android.content.Context;

import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;

import java.util.ArrayList;
import java.util.List;

/** The saved workout reminders as the splash's first-run step reads and writes them (ReminderSp). */
public final class ReminderStore {
    private ReminderStore() {
    }

    public static ArrayList<ReminderItem> getReminders(Context context, boolean ignoreDeleted) {
        return ReminderRepository.getReminders(context, ignoreDeleted);
    }

    public static void saveReminders(Context context, List<ReminderItem> reminders) {
        ReminderSp.INSTANCE.saveReminders(context, reminders);
    }
}
