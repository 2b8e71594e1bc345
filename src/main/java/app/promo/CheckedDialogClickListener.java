/*
 * Click listener bundling a boolean array, a LinearLayout and a Dialog. Its static helper's
 * parameters repeat those three fields followed by the clicked view.
 */
package app.promo;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

public final class CheckedDialogClickListener implements View.OnClickListener {

    /**
     * Held by reference rather than copied, so writes through it are seen by every holder of the
     * same array.
     */
    public final boolean[] checked;
    public final LinearLayout layout;
    public final Dialog dialog;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public CheckedDialogClickListener(boolean[] checked, LinearLayout layout, Dialog dialog) {

        this.checked = checked;
        this.layout = layout;
        this.dialog = dialog;
    }

    public static native void ۥۢ۟ۨ(Object checked, Object layout, Object dialog, Object view);

    @Override
    public final native void onClick(View v);
}
