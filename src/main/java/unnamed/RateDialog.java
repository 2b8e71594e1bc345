package unnamed;

/** A dialog that a screen keeps and closes (the unlock guide of the workout instruction screen, the level chooser). */
public interface RateDialog {
    void dismiss();
}
