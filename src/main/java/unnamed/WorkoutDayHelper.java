package unnamed;

import java.util.List;

/** A plan's days as the plan screen's coach hint reads them (PlanIconHelper: the plans, the current day, the count). */
public final class WorkoutDayHelper {
    public static final List days = PlanIconHelper.planList;

    private WorkoutDayHelper() {
    }

    public static int getCurrentDay(int level, long planId) {
        return PlanIconHelper.getCurrentDay(level, planId);
    }

    public static int getDayCount(long planId) {
        return PlanIconHelper.getDayCount(planId);
    }
}
