package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started with the Me tab's view (kind 3): the tab's rows follow the current premium state (refreshItems). The
 * hooks onLoginStateChanged/onPurchaseStateChanged are the tab's actions (open premium, sync), run on taps only.
 */
class MeStateCollector(val fragment: MeSettingsFragment, val completion: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.refreshItems()
        return Unit
    }
}
