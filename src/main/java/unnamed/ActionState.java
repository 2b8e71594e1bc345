package unnamed;

/** Where the current exercise of a workout stands. */
public enum ActionState {
    READY, SWITCHING
}
