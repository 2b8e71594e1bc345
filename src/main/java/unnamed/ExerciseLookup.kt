package unnamed

import android.content.Context
import androidx.core.util.action.loadWorkoutSynchronize
import com.cylalor.workouthelper.vo.WorkoutVo

/** Finds the workout whose exercises the exercise info page pages through (null when its data isn't there). */
object ExerciseLookup {
    @JvmStatic
    val app: Context?
        get() = AppHolder.app

    @JvmStatic
    fun build(context: Context, workoutId: Long, planId: Int, dayId: Int): WorkoutVo? = loadWorkoutSynchronize(workoutId)
}
