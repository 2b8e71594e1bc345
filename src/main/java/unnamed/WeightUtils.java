package unnamed;

/**
 * The plan screen's status helpers: the id a plan's joined status is stored under at a level (as the workout it runs
 * there, CollectorHandle.toStatusId), whether a plan keeps one status a level (a plan with levels: the level opened
 * last is kept first), and whether the plan screen shows its coach hint (a plan run by days).
 */
public final class WeightUtils {
    private WeightUtils() {
    }

    public static long getWeight(int level, long planId) {
        return CollectorHandle.toStatusId(level, planId);
    }

    public static boolean needsStatusCheck(long planId) {
        return CollectorHandle.isLevelPlan(planId);
    }

    public static boolean isHintEnabled(long planId) {
        return CollectorHandle.isDayPlan(planId);
    }
}
