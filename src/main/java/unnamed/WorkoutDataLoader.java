package unnamed;

import android.content.Context;

import com.cylalor.workouthelper.vo.WorkoutVo;

/** Loads one day's workout of a workout id (AppHolder.loadWorkout), or null when there is none. */
public final class WorkoutDataLoader {
    private WorkoutDataLoader() {
    }

    public static WorkoutVo load(Context context, long workoutId, int day, int level) {
        return AppHolder.loadWorkout(context, workoutId, day, level);
    }
}
