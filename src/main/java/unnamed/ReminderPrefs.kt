package unnamed

/** Whether the user has set a workout reminder (the reminders ReminderRepository keeps). */
object ReminderPrefs {
    @JvmStatic
    val hasReminder: Boolean
        get() = AppHolder.app != null && ReminderRepository.getReminders(AppHolder.app, true).isNotEmpty()
}
