/*
 * Marks the dispatcher as running while a suspending block executes in its own coroutine scope; a
 * static helper cancels every item in a batch.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

abstract class ActionDispatcher(
    val source: DispatchSource,
    val sink: (Any?, Any?) -> Any?,
    var listener: DispatchListener,
) {

    var isRunning = false
    val buffer = EventBuffer(9, false)

    companion object {
        @JvmStatic
        fun cancelAll(batch: ChangeBatch) {
            val items = batch.items
            for (i in 0 until items.size) {
                items[i].cancel()
            }
        }
    }

    suspend fun collect(block: suspend CoroutineScope.() -> Unit) {
        isRunning = true
        // coroutineScope returns only after every child launched by block has completed, so the
        // flag clears only after they finish.
        coroutineScope {
            block()
        }
        isRunning = false
    }
}
