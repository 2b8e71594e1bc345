/*
 * Runnable whose run method and static helper are both native.
 */
package app.promo;

public final class UpdateStartRunnable implements Runnable {
    static {
        System.loadLibrary("xzs");
    }

    public static native void _ۣۧ۟ۥ();

    @Override
    public final native void run();
}
