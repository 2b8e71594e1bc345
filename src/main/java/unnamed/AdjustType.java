package unnamed;

/** The four choices of the adjust-difficulty screens, in the column order of AdjustDiffUtil.arrowStatusArray (two columns each). */
public enum AdjustType {
    LITTLE_HARDER,
    MUCH_HARDER,
    LITTLE_EASIER,
    MUCH_EASIER
}
