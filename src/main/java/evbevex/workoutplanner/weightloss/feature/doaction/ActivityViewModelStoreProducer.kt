/*
 * Returns the host activity's ViewModelStore on each invoke via requireActivity, so ViewModels
 * kept there outlive this fragment and are shared at activity scope.
 */
package evbevex.workoutplanner.weightloss.feature.doaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(
    internal val thisActivityViewModels: Fragment,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = this.thisActivityViewModels.requireActivity().viewModelStore
        return viewModelStore
    }
}
