package unnamed;

/** A joined plan's percent done at a level (ProgressCalculator); the plan's type doesn't change it. */
public final class PlanProgress {
    private PlanProgress() {
    }

    public static int percent(int level, int type, long planId) {
        return ProgressCalculator.getProgress(level, planId);
    }
}
