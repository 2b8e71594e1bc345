/*
 * Click listener holding a String, a Context and a Dialog fixed at construction. onClick is
 * native, and the static helper takes the same three values plus the View, as Objects.
 */
package app.promo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class UpdateLinkClickListener implements View.OnClickListener {
    public final String f$0;
    public final Context f$1;
    public final Dialog f$2;

    static {
        System.loadLibrary("xzs");
    }

    public UpdateLinkClickListener(String str, Context context, Dialog dialog) {
        f$0 = str;
        f$1 = context;
        f$2 = dialog;
    }

    public static native void _ۤۨۢۦ(Object url, Object context, Object dialog, Object view);

    @Override
    public final native void onClick(View view);
}
