package unnamed

/** The month title of the workout history (empty: no title). */
class MonthItem(val title: String) : HistoryItem(1)
