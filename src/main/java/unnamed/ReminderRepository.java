package unnamed;

import android.content.Context;
import com.android.utils.reminder.ReminderItem;
import com.android.utils.reminder.ReminderSp;
import java.util.ArrayList;

/** The saved workout reminders (ReminderSp), without the deleted ones when ignoreDeleted is set. */
public final class ReminderRepository {
    public static ArrayList<ReminderItem> getReminders(Context context, boolean ignoreDeleted) {
        return new ArrayList<>(ReminderSp.INSTANCE.getAllReminderItems(context, ignoreDeleted));
    }

    public static ArrayList<ReminderItem> loadReminders(Context context, boolean ignoreDeleted) {
        return getReminders(context, ignoreDeleted);
    }
}
