/*
 * Implements IAppRouter by forwarding every call to a java.lang.reflect.Proxy built over
 * IAppRouter. RouterInvocationHandler receives each call. The proxy's Method objects come from
 * IAppRouter and its supertypes, so the handler sees the Route and Param annotations declared
 * there, not the copies repeated on these overrides. Building the proxy also publishes it to
 * ProxyRegistry.current, and this happens once, when the object is first accessed.
 */
package evbevex.workoutplanner.weightloss.router

import android.app.dly.DailySettingActivity
import android.content.Context
import android.content.Intent
import com.cylalor.workouthelper.vo.ActionListVo
import com.cylalor.workouthelper.vo.WorkoutVo
import evbevex.workoutplanner.weightloss.feature.instruction.ExerciseInfoActivity as ActionInfoActivity
import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity
import evbevex.workoutplanner.weightloss.feature.daily.MyWorkoutDataDetailActivity
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import evbevex.workoutplanner.weightloss.feature.main.MainActivity
import evbevex.workoutplanner.weightloss.feature.main.SplashActivity
import java.lang.reflect.Proxy
import unnamed.ExceptionHelper
import unnamed.DebugLogger as Logger4
import unnamed.RouteExtra as Param
import unnamed.ProxyRegistry
import unnamed.RouteTarget as Route
import unnamed.RouterInvocationHandler
import unnamed.StringResolver

object AppRouter : IAppRouter {

    /**
     * Calling init first initializes the object, which builds the delegate proxy before the log
     * call runs.
     */
    fun init() {
        Logger4.log(StringResolver.resolve("", ""))
    }

    // Dynamic proxy that resolves the routing annotations of IAppRouter
    private val delegate: IAppRouter = run {
        val service = IAppRouter::class.java
        // IAppRouter is declared as an interface, so this check passes unless that declaration
        // changes to a class.
        if (!service.isInterface) {
            ExceptionHelper.fail("API declarations must be interfaces.")
        }
        val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service), RouterInvocationHandler(5))
        // Other code can reach the same proxy through ProxyRegistry.current without going through
        // AppRouter.
        ProxyRegistry.current = proxy
        proxy as IAppRouter
    }

    @Route(MainActivity::class)
    override fun getMainIntent(context: Context): Intent {
        return delegate.getMainIntent(context)
    }

    @Route(SplashActivity::class)
    override fun getSplashIntent(context: Context): Intent? {
        return delegate.getSplashIntent(context)
    }

    @Route(MyCaloriesDetailActivity::class)
    override fun getCaloriesDetailIntent(context: Context): Intent {
        return delegate.getCaloriesDetailIntent(context)
    }

    @Route(DailySettingActivity::class)
    override fun getDailySettingIntent(context: Context): Intent {
        return delegate.getDailySettingIntent(context)
    }

    @Route(MainActivity::class)
    override fun launchMain(context: Context, @Param("main_from_page") fromPage: String) {
        delegate.launchMain(context, fromPage)
    }

    @Route(ActionInfoActivity::class)
    override fun launchActionInfo(
        context: Context,
        @Param("workout_data") workoutVo: WorkoutVo,
        @Param("action_data") actionListVo: ActionListVo
    ) {
        delegate.launchActionInfo(context, workoutVo, actionListVo)
    }

    @Route(MyWorkoutDataDetailActivity::class)
    override fun getWorkoutDataDetailIntent(context: Context): Intent {
        return delegate.getWorkoutDataDetailIntent(context)
    }

    /**
     * The workout id and day are handed to the proxy, whose interface annotations carry the extra
     * keys "workout_id" and "workout_day".
     */
    @Route(ExerciseActivity::class)
    override fun getExerciseIntent(
        context: Context,
        @Param("workout_id") workoutId: Long,
        @Param("workout_day") workoutDay: Int
    ): Intent {
        return delegate.getExerciseIntent(context, workoutId, workoutDay)
    }
}
