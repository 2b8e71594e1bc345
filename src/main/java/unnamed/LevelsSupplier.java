package unnamed;

/**
 * A plan's cardio and strength values per level for the level dialog's bars (PickerBottomSheetDialog). No plan data
 * ships, so each level shows its own rank: level 0 one bar, level 2 three.
 */
public final class LevelsSupplier {
    public final long planId;

    public LevelsSupplier(long planId) {
        this.planId = planId;
    }

    /** The strength value of a level. */
    public int getBucketValue(int level) {
        return level + 1;
    }

    /** The cardio value of a level. */
    public int getAltBucketValue(int level) {
        return level + 1;
    }
}
