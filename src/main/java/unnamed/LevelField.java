package unnamed;

/** The measures that the level-adjust preview compares between two levels of a plan (the rows UiSuspendLambda's level case builds). */
public enum LevelField {
    LEVEL,
    AMOUNT,
    DECIMAL_VALUE,
    COUNT
}
