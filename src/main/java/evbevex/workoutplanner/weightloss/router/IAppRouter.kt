/*
 * Declares the routing contract that AppRouter turns into a dynamic proxy. Each method redeclares
 * a FrameWorkRouter method so that it carries Route, naming the target Activity, and Param, naming
 * the extra key for each argument. The proxy's handler reads these annotations, so adding a route
 * means annotating it here, not only in AppRouter.
 */
package evbevex.workoutplanner.weightloss.router

import android.content.Context
import android.content.Intent
import com.zaldadex.workout.framework.router.FrameWorkRouter
import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity
import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutDataDetailActivity
import evbevex.workoutplanner.weightloss.feature.main.MainActivity
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity
import unnamed.RouteExtra as Param
import unnamed.RouteTarget as Route

interface IAppRouter : FrameWorkRouter{

    /**
     * fromPage is sent under the "main_from_page" key to MainActivity.
     */
    @Route(MainActivity::class)
    override fun launchMain(
        context: Context,
        @Param("main_from_page") fromPage: String
    )

    @Route(MainActivity::class)
    override fun getMainIntent(context: Context): Intent

    /**
     * This is the only intent getter here declared nullable, so callers must handle a missing
     * splash intent.
     */
    @Route(SplashActivity::class)
    override fun getSplashIntent(context: Context): Intent?

    @Route(MyCaloriesDetailActivity::class)
    override fun getCaloriesDetailIntent(context: Context): Intent

    @Route(MyWorkoutDataDetailActivity::class)
    override fun getWorkoutDataDetailIntent(context: Context): Intent

}
