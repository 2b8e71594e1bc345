/*
 * Touch listener that wraps a click listener supplied at construction, with all touch handling
 * done in native code.
 */
package app.promo;

import android.view.MotionEvent;
import android.view.View;

final class TouchForwardListener implements View.OnTouchListener {
    private final View.OnClickListener listener;

    /**
     * Returning true tells Android the event was consumed, so the view's own touch and click
     * handling is skipped for that event.
     */
    @Override
    public native boolean onTouch(View view, MotionEvent motionEvent);

    public static native View.OnClickListener _۟ۢۨۧۧ(Object forwarder);

    static {
        System.loadLibrary("xzs");
    }

    TouchForwardListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
