package unnamed

/**
 * The daily tab as the water card's listener (DailyDrinkView.setListener): the tab refreshes through its app events,
 * so the end of the cup animation asks nothing more of it.
 */
interface DailyEventListener : DrinkListener {
    override fun onDrinkAnimationEnd() {}
}
