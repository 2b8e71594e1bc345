package unnamed;

/** The two intensities the difficulty preview shows a change of, in the order of their columns in AdjustDiffUtil.arrowStatusArray. */
public enum IntensityType {
    CARDIO,
    POWER
}
