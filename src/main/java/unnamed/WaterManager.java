package unnamed;

import android.content.Context;

/** The water tracker as the daily tab reaches it: its drink reminders (settings in WaterPrefs, records in the water DB). */
public final class WaterManager {
    private static WaterManager instance;
    public final DrinkReminderManager reminder = new DrinkReminderManager();

    private WaterManager() {
    }

    public static synchronized WaterManager getInstance(Context context) {
        if (instance == null) {
            instance = new WaterManager();
        }
        return instance;
    }

    public final DrinkReminderManager getReminder() {
        return reminder;
    }
}
