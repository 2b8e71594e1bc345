package unnamed;

/** A dialog that closes itself from its close button (ActionDispatcher 9: LevelChooseDialog). */
public interface DialogHolder extends RateDialog {
}
