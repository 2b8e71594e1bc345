package unnamed

import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import kotlin.coroutines.Continuation

/**
 * Where the difficulty preview's loader gets a workout type's day at a difficulty (null: as it stands now); it answers
 * through the continuation or returns the workout. The app's start registers the app's one (CoroutineBuilders.workoutRepository).
 */
interface DiffWorkoutRepository {
    fun getWorkout(workoutType: Int, day: Int, diff: Int?, continuation: Continuation<Any?>): Any?
}

/** The app's: the day of the workout at the difficulty's plan id, through the app's workout loader (null when it has none). */
object AppDiffWorkoutRepository : DiffWorkoutRepository {
    override fun getWorkout(workoutType: Int, day: Int, diff: Int?, continuation: Continuation<Any?>): Any? {
        val type = workoutType.toLong()
        val id = if (diff == null) AdjustDiffUtil.getDiffPlanId(type) else AdjustDiffUtil.getDiffPlanId(type, diff)
        return AppHolder.loadWorkout(AppHolder.app, id, day, 0)
    }
}
