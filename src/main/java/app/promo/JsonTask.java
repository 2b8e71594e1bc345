/*
 * Runnable that pairs an activity with a JSON object, both fixed at construction. All of its work,
 * including run, is done by native methods from the xzs library.
 */
package app.promo;

import android.app.Activity;

import org.json.JSONObject;

final class JsonTask implements Runnable {
    private final JSONObject json;
    private final Activity activity;

    @Override
    public native void run();

    public static native void ۥۣۨۡ();

    public static native void _ۣۣ۟۟(Object first, Object second);

    public static native JSONObject _ۢۡ۟۠(Object task);

    public static native Activity _ۨۡ۠ۨ(Object task);

    static {
        System.loadLibrary("xzs");
    }

    JsonTask(Activity activity, JSONObject json) {
        this.activity = activity;
        this.json = json;
    }
}
