/*
 * Runnable that carries a Handler, a weakly held TextView and a version string into a native run,
 * so it can be posted and executed later without keeping the view alive.
 */
package app.promo;

import android.os.Handler;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class VersionTextUpdater implements Runnable {
    private static final short[] encodedData;
    private final Handler handler;
    /**
     * Raw WeakReference, so get() yields an Object that must be cast, and yields null once the
     * TextView has been collected.
     */
    private final WeakReference textRef;
    private final String versionValue;
    /**
     * Starts true on every new instance and is the only field that is not final.
     */
    private boolean showUpdateText = true;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
        encodedData = new short[]{2789, 2770, 2757, 2765, 2760, 2757, 2758, 2760, 2753};
    }

    public VersionTextUpdater(Handler handler, TextView txt, String versionValue) {
        this.handler = handler;
        this.textRef = new WeakReference(txt);
        this.versionValue = versionValue;
    }

    public static native Handler _۟ۤۧ۟ۧ(Object instance);

    public static native String _۟ۥ۠۠ۥ(Object instance);

    public static native boolean _۟ۦۨۡۨ(Object instance);

    public static native short[] _ۧ۠ۧۡ();

    public static native WeakReference _ۧۥۥۣ(Object instance);

    @Override
    public native void run();
}
