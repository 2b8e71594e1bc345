/*
 * Returns the host activity's default ViewModelProvider.Factory each time invoke runs, reading it
 * through requireActivity, so calling it before the fragment is attached throws
 * IllegalStateException.
 */
package evbevex.workoutplanner.weightloss.feature.doaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProducer(
    internal val thisActivityViewModels: Fragment,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultViewModelProviderFactory =
            this.thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
