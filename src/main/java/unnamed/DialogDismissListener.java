package unnamed;

import android.content.DialogInterface;

/** A dialog button that only closes its dialog (kind 3: the "damaged copy" alert's cancel). */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
