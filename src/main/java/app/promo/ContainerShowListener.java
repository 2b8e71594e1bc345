/*
 * Show listener holding a LinearLayout. The dialog calls onShow once it is displayed, and a static
 * helper takes the layout and that dialog as separate parameters.
 */
package app.promo;

import android.content.DialogInterface;
import android.widget.LinearLayout;

public final class ContainerShowListener implements DialogInterface.OnShowListener {

    public final LinearLayout layout;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public ContainerShowListener(LinearLayout layout) {
        this.layout = layout;
    }

    public static native void _ۧ۟ۤ۟(Object layout, Object dialog);

    @Override
    public final native void onShow( DialogInterface dialog);
}
