package unnamed;

import com.android.utils.reminder.ReminderSp;

import android.content.Context;
import android.preference.PreferenceManager;

/** Steps of the general settings' delete-all-data: the default preferences, the reminders' alarms, the downloaded files. */
public final class AppResetHelper {
    private AppResetHelper() {
    }

    public static void clearPreferences(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
    }

    public static void clearAlarms(Context context) {
        ReminderSp.cachedReminders = null; // the reminders held in memory go with their wiped preferences
        DayTimeUtils.cleanUp(context);
    }

    public static void clearDownloads(Context context) {
        AppHelper2.deleteRecursively(context.getFilesDir());
    }
}
