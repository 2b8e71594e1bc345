package unnamed;

/** A dismiss callback as the app's merged classes implement it; no file calls a member of it as this type. */
public interface DismissListener {
    /** The dialog or sheet went away. */
    default void onDismiss() {
    }
}
