package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** EventMapper.collectState's body: while the owner is started, hands each new value of one field of a state flow to a collector. */
object StateCollection {
    @JvmStatic
    fun <S, V> collect(flow: Flow<S>, owner: LifecycleOwner, property: KProperty1<S, V>, collector: Function2<V, Continuation<Unit>, Any?>) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.map { property.get(it) }.distinctUntilChanged().collect { value ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.invoke(value, cont as Continuation<Unit>) }
                }
            }
        }
    }

    /** The same with any selector function of the state. */
    @JvmStatic
    fun <S, V> collectBy(flow: Flow<S>, owner: LifecycleOwner, selector: (S) -> V, collector: Function2<V, Continuation<Unit>, Any?>) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.map { selector(it) }.distinctUntilChanged().collect { value ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.invoke(value, cont as Continuation<Unit>) }
                }
            }
        }
    }

    /** Hands each new pair of two selected values of a state flow to a collector while the owner is started. */
    @JvmStatic
    fun <S, A, B> collectPair(flow: Flow<S>, owner: LifecycleOwner, first: (S) -> A, second: (S) -> B, collector: Function3<A, B, Continuation<Unit>, Any?>) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.map { Pair(first(it), second(it)) }.distinctUntilChanged().collect { pair ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> collector.invoke(pair.first, pair.second, cont as Continuation<Unit>) }
                }
            }
        }
    }
}
