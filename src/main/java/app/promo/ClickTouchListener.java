/*
 * Touch listener that keeps a click listener for its native onTouch. The boolean it returns tells
 * the view whether the event was consumed, which decides whether later events in the same gesture
 * still reach it.
 */
package app.promo;

import android.view.MotionEvent;
import android.view.View;

final class ClickTouchListener implements View.OnTouchListener {
    private final View.OnClickListener listener;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    ClickTouchListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static native View.OnClickListener _ۢۡ۟۠(Object instance);

    @Override
    public native boolean onTouch(View v, MotionEvent event);
}
