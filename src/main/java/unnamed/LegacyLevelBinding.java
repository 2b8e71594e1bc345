package unnamed;

/** The level dialog's older binding: PickerBottomSheetDialog keeps a field of this type that nothing sets or reads. */
public final class LegacyLevelBinding {
}
