package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects three parts of a screen's state while the screen is started (the day-streak page's animation: mode,
 * week days, streak): each time one of them changes the collector, a suspend block of three values, gets them.
 */
class TripleCollectLambda(
    private val owner: LifecycleOwner,
    private val store: Any,
    private val first: (Any?) -> Any?,
    private val second: (Any?) -> Any?,
    private val third: (Any?) -> Any?,
    private val collector: Any,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = (if (store is BaseStateViewModel.Store) store.state else store) as Flow<Any?>
        val block = collector as Function4<Any?, Any?, Any?, Continuation<Any?>, Any?>
        flow.map { Triple(first(it), second(it), third(it)) }
            .distinctUntilChanged()
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
            .collect { (a, b, c) ->
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(a, b, c, cont) }
            }
    }
}
