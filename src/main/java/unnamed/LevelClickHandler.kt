package unnamed

import evbevex.workoutplanner.weightloss.feature.adjustlevel.LevelAdjustPreviewActivity

/**
 * The level-adjust preview's buttons: 0 back (the screen's back callback closes it), 1 keep the old level and
 * 2 done, which close it: no plan data ships, so no level is stored.
 */
class LevelClickHandler(private val activity: LevelAdjustPreviewActivity, private val kind: Int) : ResultFunction {
    override fun invoke(parameter: Any?): Any? {
        if (kind == 0) {
            activity.onBackPressedDispatcher.onBackPressed()
        } else {
            activity.finish()
        }
        return Unit
    }
}
