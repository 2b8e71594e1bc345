/*
 * Runnable with no captured state, whose run and helper are native.
 */
package app.promo;

public final class UpdateResumeRunnable implements Runnable {
    static {
        System.loadLibrary("xzs");
    }

    public static native void _۟ۥۤۡ();

    @Override
    public final native void run();
}
