package unnamed;

/** The arrow a difficulty change shows for one intensity: the arrowStatusArray column of its choice (AdjustDiffHelper.resolveArrowResId); none when nothing changed. */
public final class AdjustDiffCompanion {
    private AdjustDiffCompanion() {
    }

    public static int intensityIcon(int beforeDiff, int delta, IntensityType type) {
        if (delta == 0 || beforeDiff < AdjustDiffHelper.MIN_DIFF || beforeDiff > AdjustDiffHelper.MAX_DIFF) {
            return 0;
        }
        AdjustType adjustType = delta >= 2 ? AdjustType.MUCH_HARDER : delta > 0 ? AdjustType.LITTLE_HARDER
                : delta <= -2 ? AdjustType.MUCH_EASIER : AdjustType.LITTLE_EASIER;
        return AdjustDiffHelper.resolveArrowResId(type.ordinal(), beforeDiff, adjustType);
    }

    /** A left plan's difficulty goes back to the plan as it ships (WorkoutSuspendLambda 3). */
    public static void updatePlan(int planId, android.content.Context context) {
        AdjustDiffHelper.restoreState(planId, context);
    }
}
