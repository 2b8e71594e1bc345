package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A block launched after the purchases were queried (ActionDispatcher's default case, kind 1): the callback that
 * waits for the premium state runs on the main thread.
 */
class PendingLaunch(
    private val callback: () -> Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> withContext(Dispatchers.Main) { callback() }
        }
    }
}
