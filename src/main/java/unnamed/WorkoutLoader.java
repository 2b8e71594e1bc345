package unnamed;

import android.content.Context;

import com.cylalor.workouthelper.vo.WorkoutVo;

/** Loads a workout's day (AppHolder.loadWorkout: the action data of the workout's day at a level). */
public final class WorkoutLoader {
    /** The analytics that the workout screens log to (AnalyticsLogger's). */
    public static final AnalyticsHolder holder = AnalyticsLogger.holder;

    private WorkoutLoader() {
    }

    public static WorkoutVo loadWorkout(Context context, long workoutId, int day, int level) {
        return AppHolder.loadWorkout(context, workoutId, day, level);
    }
}
