package androidx.lifecycle.helper.router

import android.content.Context
import com.cylalor.workouthelper.vo.ActionListVo
import com.cylalor.workouthelper.vo.WorkoutVo
import unnamed.BaseRouter
import unnamed.RouteExtra

/** The workout helper's routes: the exercise info screen. */
interface WorkoutHelperRouter : BaseRouter {

    fun launchActionInfo(
        context: Context,
        @RouteExtra("workout_data") workoutVo: WorkoutVo,
        @RouteExtra("action_data") actionListVo: ActionListVo
    )
}
