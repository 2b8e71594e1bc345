/*
 * Stand-in for AndroidScope of the Net library (com.drake.net.scope), which no registry serves:
 * a coroutine scope on the given dispatcher that is cancelled when its lifecycle owner is destroyed.
 */
package androidx.core.content.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchIn
import kotlin.coroutines.CoroutineContext

open class AndroidScope(lifecycleOwner: LifecycleOwner?, dispatcher: CoroutineDispatcher) : CoroutineScope {

    override val coroutineContext: CoroutineContext = dispatcher + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchIn(block = block)
        return this
    }
}
