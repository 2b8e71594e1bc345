package unnamed

import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity

/** The difficulty-finish screen's delayed steps: 0 shows the result (after the resources loaded or failed), 1 goes back once it is shown. */
class FinishRunnable(private val activity: AdjustDiffFinishActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (kind == 0) {
            activity.updateResultScreen()
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
