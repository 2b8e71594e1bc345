package unnamed;

import android.content.Context;

/** Merged statics of the reminders; the time the reminders were last changed, which the user-data sync compares. */
public final class ReminderScheduler {
    private ReminderScheduler() {
    }

    /** The plan list's side margin in right-to-left layouts (16dp in px; PlanAdapter/PlanInProgressListAdapter). */
    public static int margin(Context context) {
        return Math.round(16 * context.getResources().getDisplayMetrics().density);
    }

    public static void saveRemindersUpdateTime(Context context, long time) {
        context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE).edit().putLong("reminders_update_time", time).apply();
    }
}
