/*
 * One object is both a scroll-changed listener and a Runnable for the same LinearLayout, so scroll
 * callbacks and posted runs share one instance and its state.
 */
package app.promo;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

final class ScrollContainerUpdater implements ViewTreeObserver.OnScrollChangedListener, Runnable {
    /**
     * Starts false and is the only mutable field. Because both callbacks belong to this one
     * object, this flag is state they both reach.
     */
    private boolean pending;
    private final LinearLayout container;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    ScrollContainerUpdater(LinearLayout container) {
        this.container = container;
    }

    public static native LinearLayout _۟ۦۤ۟(Object instance);

    public static native boolean ۦۨ۟(Object instance);

    public static native void _ۣۨ۟ۦ(Object instance);

    @Override
    public native void onScrollChanged();

    @Override
    public native void run();
}
