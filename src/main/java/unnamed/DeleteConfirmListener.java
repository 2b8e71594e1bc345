package unnamed;

/** What a {@link ConfirmDialog} does when the user confirms, and (if anything) when the user cancels. */
public interface DeleteConfirmListener {
    void onDeleteConfirmed();

    default void onDeleteCancelled() {
    }
}
