package unnamed;

/**
 * Id predicates of the dislike panel. isSpecialAction: the "too easy" answer shows only for a workout that can still be
 * made harder, i.e. whose stored difficulty step (WorkoutDiffStore, -7..7) is below the top (as the
 * panel's extra option and the adjust-difficulty steps read it).
 */
public final class ActionIdUtils {
    public static final int MAX_DIFF = 7;

    private ActionIdUtils() {
    }

    public static boolean isSpecialAction(long workoutId) {
        return WorkoutDiffStore.getDiff(workoutId) < MAX_DIFF;
    }
}
