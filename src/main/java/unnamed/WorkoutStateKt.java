package unnamed;

/**
 * The result screen's workout checks: a workout is valid when it has a real id (the empty state's record has none);
 * the difficulty suggestion is offered after a day of a plan.
 */
public final class WorkoutStateKt {
    private WorkoutStateKt() {
    }

    public static boolean isValidWorkout(long workoutId) {
        return workoutId > 0;
    }

    public static boolean isAdjustEligible(long workoutId) {
        return isValidWorkout(workoutId) && CollectorHandle.isDayPlan(workoutId);
    }
}
