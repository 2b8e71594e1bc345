package unnamed

import evbevex.workoutplanner.weightloss.R
import evbevex.workoutplanner.weightloss.feature.adjustlevel.LevelAdjustPreviewActivity
import kotlin.coroutines.Continuation

/**
 * Shows the direction of a level change on the level-adjust preview as FineAdjustPreviewUpdater does on the fine-adjust
 * one: the plus icon on red for a harder level, the minus icon on blue for an easier one; 0 (no change known) leaves the
 * layout as it is.
 */
class LevelStateHandler(private val activity: LevelAdjustPreviewActivity, completion: Continuation<*>?, private val kind: Int) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
        val direction = (value as Number).toInt()
        if (direction != 0) {
            val up = direction > 0
            activity.binding.ivAdjustLevel.setImageResource(if (up) R.drawable.ic_adjust_level_plus else R.drawable.ic_adjust_level_minus)
            activity.binding.bgAfterLevel.setRvBackground(activity.getColor(if (up) R.color.color_d44848 else R.color.color_385DCF))
        }
        return Unit
    }
}
