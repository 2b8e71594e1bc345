package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import evbevex.workoutplanner.weightloss.feature.main.PlanAdapter

/** On tablets the plan cards (type 0) share a row two by two; the other rows take the whole width. */
class PlanSpanSizeLookup(val fragment: PlanFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.adapter.value as PlanAdapter
        return if (adapter.getItemViewType(position) == 0) 1 else 2
    }
}
