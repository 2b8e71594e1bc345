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
}
