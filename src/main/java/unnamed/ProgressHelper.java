package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** The progress dialog that a long settings action shows; reset closes it. */
public final class ProgressHelper {
    public static ProgressDialog dialog;

    /** The progress dialog that DialogActionListener's dialog opens when one of its actions starts. */
    public static ProgressDialog progressDialog;

    private ProgressHelper() {
    }

    public static void reset(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** Shows the progress dialog of a started action (kind 1 or 2: which of the dialog's actions runs) over the context. */
    public static void show(Context context, int kind) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        ProgressDialog shown = new ProgressDialog(context);
        shown.setIndeterminate(true);
        shown.setCancelable(false);
        shown.show();
        progressDialog = shown;
    }
}
