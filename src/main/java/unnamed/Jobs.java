package unnamed;

import com.zaldadex.workout.data.model.Workout;

/** The plan the user is on (AppHelper.prepareBaseData preloads its voice): the plan of the last workout, else plan 1. */
public final class Jobs {
    private Jobs() {
    }

    public static long currentDay() {
        Object last = WorkoutPrefs.lastWorkout.getValue(WorkoutPrefs.INSTANCE, WorkoutPrefs.properties[2]);
        if (last instanceof Workout && CollectorHandle.isPlanWorkout(((Workout) last).getWorkoutId())) {
            return CollectorHandle.toBaseId(CollectorHandle.getPlanId(((Workout) last).getWorkoutId()));
        }
        return 1L;
    }
}
