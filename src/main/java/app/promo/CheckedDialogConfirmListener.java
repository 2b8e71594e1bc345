/*
 * Same field set as CheckedDialogClickListener, a boolean array, a LinearLayout and a Dialog, plus
 * a static helper that takes those three and then the clicked view.
 */
package app.promo;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

public final class CheckedDialogConfirmListener implements View.OnClickListener {

    /**
     * Not copied, so values written into the array before the click are what the click handler
     * sees.
     */
    public final boolean[] checked;
    public final LinearLayout layout;
    public final Dialog dialog;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public CheckedDialogConfirmListener(boolean[] checked, LinearLayout layout, Dialog dialog) {
        this.checked = checked;
        this.layout = layout;
        this.dialog = dialog;
    }

    public static native void _ۤۧۨۨ(Object checked, Object layout, Object dialog, Object view);

    @Override
    public final native void onClick( View v);
}
