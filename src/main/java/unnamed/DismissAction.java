package unnamed;

/** The confirm question that DialogActionListener kind 0 asks: confirming (kind 1) closes the dialog it came from. */
public final class DismissAction implements DeleteConfirmListener {
    public final ProgressFragment dialog;
    public final int kind;

    public DismissAction(ProgressFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onDeleteConfirmed() {
        dialog.dismiss();
    }
}
