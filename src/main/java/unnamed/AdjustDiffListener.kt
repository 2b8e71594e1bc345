package unnamed

import android.content.Context

/** The difficulty feedback screen's analytics events (sent only while AdjustDiffSdk has a listener), through AdjustDiffHelper.logEvent. */
object AdjustDiffListener {
    fun logAdjustShow(context: Context, workoutType: Int, minLevel: Int) {
        AdjustDiffHelper.logEvent(context, "endadj_adjust_show", AdjustDiffHelper.lowName(workoutType) + "->" + minLevel)
    }

    fun logBack(context: Context, completed: Boolean) {
        AdjustDiffHelper.logEvent(context, "endadj_back", completed.toString())
    }
}
