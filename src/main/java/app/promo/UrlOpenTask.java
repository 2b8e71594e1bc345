/*
 * Runnable that pairs an activity with a URL string, both fixed at construction. Run and every
 * helper are native, and two of the helpers each take a pair of plain Object arguments and return
 * a boolean.
 */
package app.promo;

import android.app.Activity;

final class UrlOpenTask implements Runnable {
    private final Activity activity;
    private final String url;

    @Override
    public native void run();

    public native static void _ۤ۟۠();

    public static native boolean _۟ۦۧۧۥ(Object first, Object second);

    public static native boolean _۠ۤۢۤ(Object first, Object second);

    public static native Activity _ۣ۟۟ۡۧ(Object task);

    public static native String _ۣۧۢ(Object task);

    public static native Activity _۟ۦۣۧۡ(Object task);

    public static native String _ۣۧۤ(Object task);

    static {
        System.loadLibrary("xzs");
    }


    /**
     * No null checks are made, so a null activity or url is stored as given.
     */
    UrlOpenTask(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }
}
