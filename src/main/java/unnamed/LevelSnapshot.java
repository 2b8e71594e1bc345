package unnamed;

/** One level of a plan as the level-adjust preview shows it: its index and the three measures the merged level lambda of another version reads. */
public final class LevelSnapshot {
    public final int levelIndex;
    public final int amount;
    public final double decimalValue;
    public final int count;

    public LevelSnapshot(int levelIndex, int amount, double decimalValue, int count) {
        this.levelIndex = levelIndex;
        this.amount = amount;
        this.decimalValue = decimalValue;
        this.count = count;
    }
}
