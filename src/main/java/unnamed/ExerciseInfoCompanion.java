package unnamed;

/** The companion object of ExerciseInfoActivity (the exercise info screen); its extras are read by IntentExtraSupplier. */
public final class ExerciseInfoCompanion {
}
