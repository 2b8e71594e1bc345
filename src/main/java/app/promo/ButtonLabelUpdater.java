/*
 * Runnable holding one TextView strongly and deferring to a native run, so the same instance can
 * be posted repeatedly against that view.
 */
package app.promo;

import android.widget.TextView;

final class ButtonLabelUpdater implements Runnable {
    private final TextView button;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    ButtonLabelUpdater(TextView button) {
        this.button = button;
    }

    public static native TextView ۥۧۢۤ(Object instance);

    @Override
    public native void run();
}
