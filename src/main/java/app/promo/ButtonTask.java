/*
 * Runnable holding one text view, fixed at construction. Run and its single static helper are
 * native.
 */
package app.promo;

import android.widget.TextView;

final class ButtonTask implements Runnable {
    private final TextView button;

    @Override
    public native void run();

    public static native TextView _ۣ۟ۡۢۧ(Object task);

    static {
        System.loadLibrary("xzs");
    }

    ButtonTask(TextView button) {
        this.button = button;
    }
}
