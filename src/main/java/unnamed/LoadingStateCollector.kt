package unnamed

import android.view.View
import kotlin.coroutines.Continuation

/** Shows the tab's list once its sections are loaded (WorkoutsState.loading). */
class LoadingStateCollector(val fragment: WorkoutsFragment, val completion: Continuation<*>?, val kind: Int) :
    Function2<Boolean, Continuation<Unit>, Any?> {
    override fun invoke(loading: Boolean, continuation: Continuation<Unit>): Any? {
        if (fragment.isAdded) fragment.viewBindingProperty.recyclerView.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        return Unit
    }
}
