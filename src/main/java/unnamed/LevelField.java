package unnamed;

/** The measures that the level-adjust preview compares between two levels of a plan (the rows the merged level lambda of another version builds). */
public enum LevelField {
    LEVEL,
    AMOUNT,
    DECIMAL_VALUE,
    COUNT
}
