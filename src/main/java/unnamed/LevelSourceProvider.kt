package unnamed

import evbevex.workoutplanner.weightloss.feature.adjustlevel.LevelAdjustPreviewActivity

/** The level-adjust preview's analytics tags from its intent: 0 where it was started from, 1 its source; "" when absent. */
class LevelSourceProvider(private val activity: LevelAdjustPreviewActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = activity.intent?.getStringExtra(if (kind == 0) "start" else "source") ?: ""
}
