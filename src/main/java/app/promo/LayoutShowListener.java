/*
 * Show listener keeping a LinearLayout. Its native onShow runs when the dialog appears, and a
 * static helper takes the layout and the dialog as plain Objects.
 */
package app.promo;

import android.content.DialogInterface;
import android.widget.LinearLayout;

public final class LayoutShowListener implements DialogInterface.OnShowListener {

    public final LinearLayout layout;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public LayoutShowListener( LinearLayout layout) {

        this.layout = layout;
    }

    public static native void ۥۥۥۢ(Object layout, Object dialog);

    @Override
    public final native void onShow( DialogInterface dialog);
}
