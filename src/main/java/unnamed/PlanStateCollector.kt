package unnamed

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started with the plan tab's state (on the default dispatcher): builds the tab's rows off the main thread while
 * the tab's owner is not destroyed; they reach the list through the view model's planData.
 */
class PlanStateCollector(val fragment: PlanFragment, val completion: Continuation<*>?, val owner: LifecycleOwner) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (owner.lifecycle.currentState != androidx.lifecycle.Lifecycle.State.DESTROYED) {
            fragment.viewModel.refresh()
        }
        return Unit
    }
}
