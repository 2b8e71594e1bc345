package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Started with the Me tab's view (kind 3): hands the tab the current sign-in and premium state through its hooks. */
class MeStateCollector(val fragment: MeSettingsFragment, val completion: Continuation<*>?, val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.onLoginStateChanged()
        fragment.onPurchaseStateChanged()
        return Unit
    }
}
