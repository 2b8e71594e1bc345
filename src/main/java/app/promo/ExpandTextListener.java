/*
 * One object serves as both a click listener and a global layout listener over two text views. It
 * can therefore be registered on a view for clicks and on a ViewTreeObserver for layout passes.
 */
package app.promo;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class ExpandTextListener implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    private final TextView message;
    private final TextView more;

    @Override
    public native void onClick(View view);

    /**
     * ViewTreeObserver calls this after every layout pass while the listener stays registered, not
     * just once.
     */
    @Override
    public native void onGlobalLayout();

    public static native TextView _۟ۤۦۣ۟(Object listener);

    public static native TextView _۠ۧۧۢ(Object listener);

    static {
        System.loadLibrary("xzs");
    }

    ExpandTextListener(TextView message, TextView more) {
        this.message = message;
        this.more = more;
    }
}
