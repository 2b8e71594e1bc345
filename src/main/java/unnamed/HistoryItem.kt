package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the workout history list: 1 a month title, 2 a week's totals, 0 a workout, 3 the last workout of a week. */
abstract class HistoryItem(override val itemType: Int) : MultiItemEntity
