package unnamed;

/** Reads of the edited-plan store (EditWorkoutActivity.updateResetButton). */
public final class StoreAccess {
    private StoreAccess() {
    }

    public static String readString(WorkoutPlanStore store, String key) {
        return store.getString(key);
    }
}
