package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/** The progress dialog that a long settings action shows; reset closes it. */
public final class ProgressHelper {
    public static ProgressDialog dialog;

    private ProgressHelper() {
    }

    public static void reset(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
