package unnamed;

/**
 * AppHelper.prepareBaseData's names for the plan-id layout (CollectorHandle): the plan id of a plan number for the
 * user's gender, and the workout that plan runs at a level.
 */
public final class DayCalculator {
    private DayCalculator() {
    }

    public static long weekStartOf(long planNumber) {
        return CollectorHandle.resolvePlanId(planNumber, GenderUtil.isMale());
    }

    public static long dayStartMillis(int level, long planId) {
        return CollectorHandle.getWorkoutId(level, planId);
    }
}
