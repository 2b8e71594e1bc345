package unnamed;

/** AdManager's names for the plan-id layout that CollectorHandle holds (a plan workout id carries plan and level). */
public final class PlanIdUtils {
    private PlanIdUtils() {
    }

    public static boolean isPlan(long planId) {
        return CollectorHandle.isPlanWorkout(planId);
    }

    public static boolean isProPlan(long planId) {
        return CollectorHandle.isPro(planId);
    }

    public static long getBasePlanId(long planId) {
        return CollectorHandle.getPlanId(planId);
    }

    public static int getLevel(long planId) {
        return CollectorHandle.toLevel(planId);
    }

    public static boolean isBaseLevel(long planId) {
        return CollectorHandle.toLevel(planId) == 0;
    }

    public static long toWorkoutId(long planId) {
        return CollectorHandle.toWorkoutId(planId);
    }

    public static long buildPlanId(int level, long workoutId) {
        return CollectorHandle.getWorkoutId(level, workoutId);
    }
}
