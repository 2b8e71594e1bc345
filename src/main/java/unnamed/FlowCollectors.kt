package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Collects one property of a screen state while the screen is started, each new value once (ReplaceExerciseActivity). */
object FlowCollectors {
    @JvmStatic
    fun collectProperty(flow: Flow<Any?>, owner: LifecycleOwner, property: (Any?) -> Any?, handler: suspend (Any?) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.map { property(it) }.distinctUntilChanged().collect { handler(it) }
            }
        }
    }
}
