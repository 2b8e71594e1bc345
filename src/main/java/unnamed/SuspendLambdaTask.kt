package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The block that the plan screen launches in its view model's scope when the user leaves a plan
 * (WorkoutSuspendLambda 3; run as a launch block, the scope its argument): kind 2 removes the stored day progress of the plan workouts left ([workoutIds]).
 */
class SuspendLambdaTask(
    private val workoutIds: List<Any?>,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> withContext(Dispatchers.IO) {
                val all = WorkoutProgressStore.getAllProgress()
                var changed = false
                for (id in workoutIds) {
                    if (id is Number && all.remove(id.toLong()) != null) {
                        changed = true
                    }
                }
                if (changed) {
                    WorkoutProgressStore.saveAll(all)
                }
            }
        }
    }
}
