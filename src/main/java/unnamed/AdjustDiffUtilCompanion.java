package unnamed;

/**
 * Adjusted-difficulty workout ids (SwitchRunnable: an adjusted workout's id is its base workout + 300000, the layout
 * CollectorHandle describes).
 */
public final class AdjustDiffUtilCompanion {
    private AdjustDiffUtilCompanion() {
    }

    public static boolean isAdjustedWorkout(long workoutId) {
        return workoutId >= CollectorHandle.ADJUSTED_WORKOUT_BASE && workoutId < CollectorHandle.PART_WORKOUT_BASE;
    }

    /** The workout an adjusted workout was made from (the dumbbell choice keeps the same base workout). */
    public static long getBaseWorkoutId(long workoutId, int selectedIndex) {
        return CollectorHandle.toBaseId(workoutId);
    }
}
