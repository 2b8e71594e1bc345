/*
 * Runnable that binds an Activity to a URL string and defers the work to a native run, so it can
 * be posted to a Handler or run on the UI thread later.
 */
package app.promo;

import android.app.Activity;

final class UrlOpenTask2 implements Runnable {
    private final Activity activity;
    private final String url;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    UrlOpenTask2(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * Two-argument static helper returning a boolean. Its receiver and argument are untyped
     * Objects, so callers get no compile-time type checking.
     */
    public static native boolean _۟۠ۤۨۤ(Object receiver, Object argument);

    public static native String _ۣ۟ۤۨۨ(Object instance);

    public static native void _۟ۥۣ۟ۤ();

    public static native boolean _۠ۡۦۨ(Object receiver, Object argument);

    public static native Activity ۦۢۡ۟(Object instance);

    public static native Activity _ۧ۠۟ۡ(Object instance);

    public static native String _ۧۢۤۥ(Object instance);

    @Override
    public native void run();
}
