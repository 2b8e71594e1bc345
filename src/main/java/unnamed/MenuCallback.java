package unnamed;

/** A menu presenter's callback as the app's merged classes implement it; no file calls a member of it as this type. */
public interface MenuCallback {
    /** A menu closed (all of it when the flag says so). */
    default void dispatchItem(MenuContext menu, boolean allMenusAreClosing) {
    }

    /** A sub-menu opens; true when the callback handled it. */
    default boolean onPanelOpened(MenuContext menu) {
        return false;
    }
}
