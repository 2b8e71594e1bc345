package androidx.core.util.action.extensions;

public final class WorkoutIdUtils {
    public static final long NATIVE_WORKOUT_ID_BASE_LINE = 100000;

    public static final boolean isNativeWorkout(long workoutId) {
        return workoutId > NATIVE_WORKOUT_ID_BASE_LINE;
    }

    public static final boolean isMyTrainingWorkout(long workoutId) {
        return workoutId < 0;
    }

    public static final boolean isExploreWorkout(long workoutId) {
        return 1 <= workoutId && NATIVE_WORKOUT_ID_BASE_LINE > workoutId;
    }

    public static final long generateMyTrainingId() {
        return -System.currentTimeMillis();
    }

    /** A workout of a plan's day (the id layout is in unnamed.CollectorHandle). */
    public static final boolean isPlanWorkout(long workoutId) {
        return unnamed.CollectorHandle.isPlanWorkout(workoutId);
    }

    public static final boolean isDailyPlan(long workoutId) {
        return unnamed.CollectorHandle.isDayPlan(workoutId);
    }

    /** My-training workouts keep the rest their user set: no extra rest is added to them. */
    public static final boolean isExcludedWorkout(long workoutId) {
        return isMyTrainingWorkout(workoutId);
    }
}
