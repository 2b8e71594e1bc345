package unnamed

import kotlin.coroutines.Continuation

/**
 * Where the difficulty preview's loader gets a workout type's day at a difficulty (null: as it stands now); it answers
 * through the continuation or returns the workout. No plan data ships, so none is registered (CoroutineBuilders.workoutRepository).
 */
interface DiffWorkoutRepository {
    fun getWorkout(workoutType: Int, day: Int, diff: Int?, continuation: Continuation<Any?>): Any?
}
