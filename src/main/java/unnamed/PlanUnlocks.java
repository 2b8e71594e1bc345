package unnamed;

/** The workouts unlocked by watching an ad (UnlockRecords' list). */
public final class PlanUnlocks {
    public static final PlanUnlocks INSTANCE = new PlanUnlocks();

    private PlanUnlocks() {
    }

    public boolean isUnlocked(long workoutId) {
        return UnlockRecords.shared.isUnlocked(workoutId);
    }
}
