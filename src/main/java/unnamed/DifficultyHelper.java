package unnamed;

import android.content.Context;

/**
 * The bounds and the current step of a workout's difficulty, as the workout screen asks for them before it offers the
 * difficulty feedback: AdjustDiffHelper's steps (MIN_DIFF to MAX_DIFF, the current one stored per workout).
 */
public final class DifficultyHelper {
    private DifficultyHelper() {
    }

    public static int getMaxLevel(Context context, long workoutId) {
        return AdjustDiffHelper.MAX_DIFF;
    }

    public static int getMinLevel(Context context, long workoutId) {
        return AdjustDiffHelper.MIN_DIFF;
    }

    public static int getCurrentLevel(long workoutId) {
        return AdjustDiffHelper.currentDiff(workoutId);
    }
}
