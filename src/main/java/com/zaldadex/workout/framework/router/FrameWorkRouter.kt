/*
 * Declares routing entry points that extend both WorkoutHelperRouter and DailyRouter. @RouteTarget
 * names a destination activity class for a method, and @RouteExtra gives the extra key for an
 * argument.
 */
package com.zaldadex.workout.framework.router

import android.app.dly.router.DailyRouter
import android.content.Context
import android.content.Intent
import androidx.lifecycle.helper.router.WorkoutHelperRouter
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import unnamed.BaseActivity
import unnamed.RouteExtra
import unnamed.RouteTarget

interface FrameWorkRouter : WorkoutHelperRouter, DailyRouter {

    /**
     * Here workoutId goes under the workout_id key and workoutDay under the workout_day key, both
     * bound for ExerciseActivity.
     */
    @RouteTarget(ExerciseActivity::class)
    override fun getExerciseIntent(
        context: Context,
        @RouteExtra("workout_id") workoutId: Long,
        @RouteExtra("workout_day") workoutDay: Int,
    ): Intent

    @RouteTarget(BaseActivity::class)
    fun getMainIntent(context: Context): Intent?

    fun getSplashIntent(context: Context): Intent?

    override fun launchMain(context: Context, @RouteExtra("main_from_page") fromPage: String)

}
