/*
 * Loops while the scope is active, reading states from stateChannel. Each StartState opens a
 * session that passes RunningStates to the handler until a FinishedState or CancelledState
 * arrives, and then reports that end. States that arrive between sessions are dropped.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun StateProcessor.observeStates(scope: CoroutineScope) {
    while (scope.isActive) {
        var state: ProcessState? = stateChannel?.receive()
        val current = state
        if (current !is StartState) continue
        onStart(current)
        try {
            // Hands running states to the session until a finished or cancelled state arrives
            runSession { handler ->
                while (true) {
                    val next = state
                    if (next is FinishedState || next is CancelledState) break
                    (next as? RunningState)?.let { handler.invoke(it) }
                    state = stateChannel?.receive()
                }
            }
            when (val end = state) {
                is FinishedState -> onFinish(end)
                is CancelledState -> onCancel()
                else -> Unit
            }
        } catch (e: CancellationException) {
            // Cancellation during the session is reported as onCancel and not rethrown, so the
            // loop then rechecks scope.isActive.
            onCancel()
        }
    }
}
