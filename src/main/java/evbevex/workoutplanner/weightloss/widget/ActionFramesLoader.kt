/*
 * Maps a type code to one fixed loadActionFrames call and exposes it as a no-argument function.
 * The companion keeps one shared instance for each valid code.
 */
package evbevex.workoutplanner.weightloss.widget

import androidx.core.util.action.loadActionFrames

class ActionFramesLoader(
        val type: Int) : () -> Any? {
    companion object {
        val UNFLAGGED_FRAMES = ActionFramesLoader(0)
        val FLAGGED_FRAMES = ActionFramesLoader(1)
        val SINGLE_FLAGGED_FRAMES = ActionFramesLoader(2)
    }

    override fun invoke(): Any? {
        return when (type) {
            0 -> loadActionFrames(
                    9999,
                    3,
                    false
            )
            1 -> loadActionFrames(
                    9999,
                    3,
                    true
            )

            2 -> loadActionFrames(
                    9999,
                    1,
                    true
            )
            else -> {
                // The constructor accepts codes outside 0..2, but every invoke on such an instance
                // throws.
                throw NullPointerException()
            }
        }
    }
}
