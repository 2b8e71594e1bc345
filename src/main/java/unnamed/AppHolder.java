package unnamed;

import android.content.Context;

import androidx.core.util.action.ActionManagerKt;

import com.cylalor.workouthelper.vo.WorkoutVo;

import evbevex.workoutplanner.weightloss.App;

public final class AppHolder {
    public static App app;
    /** The same application under the workout record save's name (set with app). */
    public static App instance;
    /** Marks a lazy value not made yet. */
    public static final Object UNINITIALIZED = new Object();

    /**
     * The workout of one day of a workout id (the day indexes the plan's days; 0 for a single workout), or null when
     * it has none. Blocks the thread. The level is not used: the loader keys a workout by its id and day only.
     */
    public static WorkoutVo loadWorkout(Context context, long workoutId, int day, int level) {
        return ActionManagerKt.loadWorkoutSynchronize(workoutId, day);
    }

    /** The stored progress of a plan workout's day at a level (WorkoutProgressStore), or null when none is stored. */
    public static com.zaldadex.workout.data.model.DayProgress getDayProgress(Context context, long workoutId, int day, int level) {
        com.zaldadex.workout.data.model.WorkoutProgress progress =
                WorkoutProgressStore.getAllProgress().get(CollectorHandle.toRecordId(level, workoutId));
        return progress == null ? null : progress.getDayProgress().get(day);
    }
}
