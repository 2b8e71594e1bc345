package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The plan list's names for the id layout in CollectorHandle (PlanLaunchHandler, CoroutineTask): the free plans'
 * numbers, and "single" plans = the coached (pro) ones, which have no levels and are locked without a subscription.
 */
public final class PlanIds {
    public static final List<Long> ALL = Arrays.asList(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L);

    private PlanIds() {
    }

    public static boolean isSinglePlan(long id) {
        return CollectorHandle.isPro(id);
    }

    public static boolean isChallengePlan(long id) {
        return CollectorHandle.isChallengePlan(id);
    }

    public static boolean isPlanWorkout(long id) {
        return CollectorHandle.isPlanWorkout(id);
    }

    /** The plan's workout at its first level. */
    public static long normalize(long id) {
        return CollectorHandle.toWorkoutId(CollectorHandle.getPlanId(id));
    }

    public static long combine(int level, long planId) {
        return CollectorHandle.getWorkoutId(level, planId);
    }

    public static long extractPlanId(long workoutId) {
        return CollectorHandle.getPlanId(workoutId);
    }

    /** The level a plan workout runs at (the data loader's last argument). */
    public static int extractDay(long workoutId) {
        return CollectorHandle.toLevel(workoutId);
    }
}
