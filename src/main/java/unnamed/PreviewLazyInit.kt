package unnamed

import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity
import evbevex.workoutplanner.weightloss.R

/**
 * AdjustDiffPreviewActivity's lazy values, from the extras PlanStatusHelper.openAdjustDiffPreview puts: 0 the workout
 * type, 1 the difficulty before, 2 the list adapter, 3 the day, 4 where it was opened from, 5 the rows' spacing.
 */
class PreviewLazyInit(private val activity: AdjustDiffPreviewActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val intent = activity.intent
        return when (kind) {
            0 -> intent.getIntExtra("ARG_WORKOUT_TYPE", 0)
            1 -> intent.getIntExtra("ARG_BEFORE_DIFF", 0)
            2 -> activity.DiffPreviewListAdapter(R.layout.layout_fine_adjust_diff_preview_item, ArrayList())
            3 -> intent.getIntExtra("arg_day", 0)
            4 -> intent.getIntExtra("ARG_FROM_TYPE", 0)
            else -> activity.resources.getDimensionPixelSize(R.dimen.dp_20)
        }
    }
}
