package unnamed;

/** A dialog that closes itself from a click (ActionDispatcher 22). */
public interface DialogHost extends RateDialog {
}
