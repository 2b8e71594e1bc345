package unnamed;

/** The key a plan's difficulty change time is kept under (PlanChangeTimeMap): the plan and the day (-1: every day). */
public final class PlanChangeTimeHelper {
    private PlanChangeTimeHelper() {
    }

    public static String buildKey(int planId, int day) {
        return planId + "_" + day;
    }
}
