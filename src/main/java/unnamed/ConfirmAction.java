package unnamed;

/** What a dialog's action button does (ConfirmDialog.actionListener; DispatchingFunction 16). */
public interface ConfirmAction {
    void onAction();
}
