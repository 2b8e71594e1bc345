/*
 * Show listener that keeps a LinearLayout for its native onShow, paired with a static helper that
 * takes the layout and the shown dialog. Its shape matches ContainerShowListener, so the two
 * classes differ only in their native bodies.
 */
package app.promo;

import android.content.DialogInterface;
import android.widget.LinearLayout;

public final class ContainerShowAnimListener implements DialogInterface.OnShowListener {

    public final LinearLayout layout;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public ContainerShowAnimListener(LinearLayout layout) {
        this.layout = layout;
    }

    public static native void _۠ۦۤۡ(Object layout, Object dialog);

    @Override
    public final native void onShow( DialogInterface dialog);
}
