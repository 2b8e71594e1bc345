package unnamed

/** The guide's stored answers (PrefsStore's goal and level) under the names the guide pages read them by. */
object GuideAnswers {
    @JvmStatic
    var goal: Int
        get() = PrefsStore.INSTANCE.goal
        set(value) {
            PrefsStore.INSTANCE.goal = value
        }

    @JvmStatic
    var level: Int
        get() = PrefsStore.INSTANCE.level
        set(value) {
            PrefsStore.INSTANCE.level = value
        }

    @JvmStatic
    fun currentLevel(): Int = level
}
