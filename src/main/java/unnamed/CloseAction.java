package unnamed;

/** The level picker's close button. */
public final class CloseAction extends WorkoutAction {
    public static final CloseAction INSTANCE = new CloseAction();
}
