package unnamed

import android.widget.Toast
import com.zaldadex.workout.debuglab.DebugActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the workout on the IO dispatcher and confirms with a toast once it is done.
 */
suspend fun saveWorkout(
    activity: DebugActivity,
    duration: Int,
    reps: Int,
    sets: Int,
    weight: Int,
    rest: Int,
) {
    withContext(Dispatchers.IO) {
        WorkoutCrudUseCase.saveWorkout(duration, reps, sets, weight, rest)
    }

    Toast.makeText(activity, "添加成功", Toast.LENGTH_SHORT).show()
}
