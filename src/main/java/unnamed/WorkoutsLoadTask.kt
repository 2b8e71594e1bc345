package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Workouts tab's loads (kind 1 as its model is observed, kind 2 on each start of its flow): both ask for the sections. */
class WorkoutsLoadTask(val fragment: WorkoutsFragment, val completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.isAdded) fragment.getViewModelState().dispatch(RefreshWorkoutsAction)
    }
}
