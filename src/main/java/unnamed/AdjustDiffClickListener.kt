package unnamed

import android.view.View
import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity

/** The difficulty preview's two buttons: 0 (left) goes back to the difficulty before and closes it, 1 (right) keeps the new one and closes it. */
class AdjustDiffClickListener(private val activity: AdjustDiffPreviewActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            AdjustDiffHelper.saveDiff(activity.workoutType().toLong(), AdjustDiffPreviewActivity.beforeDiff(activity))
        }
        activity.finish()
    }
}
