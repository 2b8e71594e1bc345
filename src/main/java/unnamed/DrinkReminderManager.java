package unnamed;

/** The drink reminders (WaterManager.reminder): while they are on (WaterPrefs.reminderEnabled) the next one is set. */
public final class DrinkReminderManager {
    public void start() {
        if (WaterPrefs.INSTANCE.getReminderEnabled()) {
            AlarmScheduler.schedule(ReminderTimeUtils.nextTime());
        } else {
            AlarmScheduler.cancel();
        }
    }

    public void stop() {
        AlarmScheduler.cancel();
    }
}
