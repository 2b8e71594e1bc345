/*
 * Declares the daily feature's navigation as a BaseRouter interface. Each of the first three
 * methods builds an intent for the activity named in its RouteTarget annotation. RouteExtra gives
 * the extra key for each parameter of the exercise intent and of the main launch.
 */
package android.app.dly.router

import android.app.dly.DailySettingActivity
import android.app.dly.detail.calories.CaloriesDetailActivity
import android.app.dly.detail.workouts.WorkoutDataDetailActivity
import android.content.Context
import android.content.Intent

import unnamed.BaseRouter
import unnamed.RouteExtra
import unnamed.RouteTarget

interface DailyRouter : BaseRouter {

    @RouteTarget(DailySettingActivity::class)
    fun getDailySettingIntent(context: Context): Intent

    @RouteTarget(WorkoutDataDetailActivity::class)
    fun getWorkoutDataDetailIntent(context: Context): Intent

    @RouteTarget(CaloriesDetailActivity::class)
    fun getCaloriesDetailIntent(context: Context): Intent

    fun getExerciseIntent(
        context: Context,
        @RouteExtra("workout_id") workoutId: Long,
        @RouteExtra("workout_day") workoutDay: Int,
    ): Intent

    fun launchMain(context: Context, @RouteExtra("main_from_page") from: String)

}
