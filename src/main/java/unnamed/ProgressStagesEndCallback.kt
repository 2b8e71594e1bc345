package unnamed

import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity

/**
 * The end of AdjustDiffFinishActivity's staged progress animation (kind 5 of the merged callback): from then on the download's progress moves the bar, as updateProgress needs progressReady.
 */
class ProgressStagesEndCallback(val activity: AdjustDiffFinishActivity) : Runnable {
    override fun run() {
        activity.onProgressStagesEnd()
    }
}
