package unnamed

import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter
import kotlin.coroutines.Continuation

/** Hands the tab's sections to its list adapter (WorkoutsState.sections). */
class ListStateCollector(val fragment: WorkoutsFragment, val completion: Continuation<*>?, val kind: Int) :
    Function2<List<ReminderGroup>, Continuation<Unit>, Any?> {
    override fun invoke(sections: List<ReminderGroup>, continuation: Continuation<Unit>): Any? {
        if (fragment.isAdded) (fragment.viewBindingProperty.recyclerView.adapter as? AllWorkoutAdapter)?.setList(sections)
        return Unit
    }
}
