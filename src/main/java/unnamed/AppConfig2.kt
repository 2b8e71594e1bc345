package unnamed

/** The guide's index GuideFragment resets to -1 on a choice and keeps across a restore: AppState's status (ChoiceGuideFragment's sibling calls AppState.setStatus(-1)). */
object AppConfig2 {
    @JvmField val instance: AppConfig2 = this

    fun getIndex(): Int = AppState.getStatus()

    fun setIndex(index: Int) = AppState.setStatus(index)
}
