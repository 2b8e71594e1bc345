package unnamed;

/**
 * The plan ("routine") workout ids as the workout history reads them, on the id rules of CollectorHandle: a routine
 * workout is a plan workout, its type is its plan id, its level the id's level part; the base workout is level 0.
 */
public final class LWJConstants {
    private LWJConstants() {
    }

    public static boolean isLwjWorkout(long workoutId) {
        return CollectorHandle.isPlanWorkout(workoutId);
    }

    public static boolean isBaseWorkout(long workoutId) {
        return CollectorHandle.toLevel(workoutId) == 0;
    }

    public static long getRoutineType(long workoutId) {
        return CollectorHandle.getPlanId(workoutId);
    }

    /** The level-0 workout of a routine type. */
    public static long getBaseWorkoutId(long routineType) {
        return CollectorHandle.getWorkoutId(0, routineType);
    }

    public static int getLevel(long workoutId) {
        return CollectorHandle.toLevel(workoutId);
    }
}
