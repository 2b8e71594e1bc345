/*
 * One object serves as both the click listener and the global-layout listener for the same two
 * TextViews, a message view and a more view. The layout callback fires on every layout pass of the
 * tree while it stays registered, not just the first.
 */
package app.promo;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

final class ExpandableTextListener implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    private final TextView message;
    private final TextView more;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    ExpandableTextListener(TextView message, TextView more) {
        this.message = message;
        this.more = more;
    }

    public static native TextView _۟ۥ۟۠ۡ(Object instance);

    public static native TextView _ۣۧ۠ۥ(Object instance);

    @Override
    public native void onClick(View v);

    @Override
    public native void onGlobalLayout();
}
