package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.adjustlevel.LevelAdjustPreviewActivity
import kotlin.coroutines.Continuation

/**
 * Fills the level-adjust preview's two lists from the levels before and after the change, with the rows
 * the merged level lambda of another version builds: level, amount, value and count; an "after" row is highlighted when it moves
 * against the level change. A level that isn't known (no plan data ships) gives an empty list.
 */
class LevelStateUpdater(private val activity: LevelAdjustPreviewActivity, completion: Continuation<*>?, private val kind: Int) :
    Function3<Any?, Any?, Continuation<Unit>, Any?> {
    override fun invoke(first: Any?, second: Any?, completion: Continuation<Unit>): Any? {
        val before = first as LevelSnapshot?
        val after = second as LevelSnapshot?
        val oldItems = ArrayList<LevelInfoItem>()
        val newItems = ArrayList<LevelInfoItem>()
        if (before != null) {
            oldItems.add(LevelInfoItem(LevelField.LEVEL, (before.levelIndex + 1).toString(), 0, 12))
            oldItems.add(LevelInfoItem(LevelField.AMOUNT, before.amount.toString(), 0, 12))
            oldItems.add(LevelInfoItem(LevelField.DECIMAL_VALUE, before.decimalValue.toString(), 0, 12))
            oldItems.add(LevelInfoItem(LevelField.COUNT, before.count.toString(), 0, 12))
            if (after != null) {
                val levelChange = after.levelIndex.compareTo(before.levelIndex).coerceIn(-1, 1)
                newItems.add(LevelInfoItem(LevelField.LEVEL, (after.levelIndex + 1).toString(), levelChange, 8))
                newItems.add(LevelInfoItem(LevelField.AMOUNT, after.amount.toString(), after.amount.compareTo(before.amount).coerceIn(-1, 1), 8))
                newItems.add(LevelInfoItem(LevelField.DECIMAL_VALUE, after.decimalValue.toString(), after.decimalValue.compareTo(before.decimalValue).coerceIn(-1, 1), 8))
                newItems.add(LevelInfoItem(LevelField.COUNT, after.count.toString(), after.count.compareTo(before.count).coerceIn(-1, 1), 8))
                for (item in newItems) {
                    if (item.field != LevelField.LEVEL) {
                        item.highlighted = (levelChange == 1 && item.change <= 0) || (levelChange == -1 && item.change >= 0)
                    }
                }
            }
        }
        val binding = activity.binding
        binding.rvBefore.layoutManager = LinearLayoutManager(activity)
        binding.rvBefore.adapter = activity.BeforeLevelInfoAdapter(R.layout.item_level_info_before, oldItems)
        binding.rvAfter.layoutManager = LinearLayoutManager(activity)
        binding.rvAfter.adapter = activity.AfterLevelInfoAdapter(R.layout.item_level_info_after, newItems)
        return Unit
    }
}
