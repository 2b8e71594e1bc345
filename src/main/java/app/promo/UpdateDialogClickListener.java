/*
 * Click listener that captures a Dialog and a Context at construction and passes clicks to native
 * code.
 */
package app.promo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final Dialog f$0;
    public final Context f$1;

    static {
        System.loadLibrary("xzs");
    }

    /**
     * Stores both values unchanged, and nothing here rejects null.
     */
    public UpdateDialogClickListener(Dialog dialog, Context context) {
        f$0 = dialog;
        f$1 = context;
    }

    public static native void _ۤ۟ۦ۟(Object dialog, Object context, Object view);

    @Override
    public final native void onClick(View view);
}
