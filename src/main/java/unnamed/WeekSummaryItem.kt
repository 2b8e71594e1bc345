package unnamed

import com.zaldadex.workout.data.model.WorkoutsInfo

/** A week's totals in the workout history. */
class WeekSummaryItem(val info: WorkoutsInfo) : HistoryItem(2)
