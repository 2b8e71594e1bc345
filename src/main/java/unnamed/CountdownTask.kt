package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * A job of an exercise page, launched in its view's lifecycle scope. Kind 2 (the do-action page, paused on a video
 * action): a video view may start again by itself (its surface comes back, a buffer fills), so while the page shows its
 * continue button the job stops the player whenever it finds it playing; the page cancels the job when it plays on.
 */
class CountdownTask(
    val fragment: BaseWorkoutPageFragment,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 2) return
        while (scope.isActive && fragment.isAdded) {
            val player = fragment.actionPlayer
            if (player is TimedActionView && player.isPlaying) {
                player.pause()
            }
            delay(CHECK_INTERVAL_MS)
        }
    }

    private companion object {
        const val CHECK_INTERVAL_MS = 500L
    }
}
