/*
 * Supplies CreationExtras for a ViewModel: invoke returns what extrasProducer yields, or, when
 * that producer is null or returns null, the host activity's default extras, which needs the
 * fragment attached.
 */
package evbevex.workoutplanner.weightloss.feature.doaction

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProducer(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val thisActivityViewModels: Fragment,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val defaultViewModelCreationExtras =
            this.extrasProducer
                ?.invoke()
                ?: this.thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
