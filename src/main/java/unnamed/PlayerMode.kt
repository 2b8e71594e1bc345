package unnamed

/** Whether the exercise animations play cached (WorkoutCache.isCacheEnabled under the exercise info page's name). */
object PlayerMode {
    @JvmStatic
    var isAnimated: Boolean
        get() = WorkoutCache.isCacheEnabled
        set(value) {
            WorkoutCache.isCacheEnabled = value
        }
}
