/*
 * Runnable that pairs an Activity with a JSONObject and defers to a native run. Both are held
 * strongly, and because the JSON object is mutable, run sees its contents at execution time rather
 * than at construction.
 */
package app.promo;

import android.app.Activity;

import org.json.JSONObject;

final class JsonActionTask implements Runnable {
    private final Activity activity;
    private final JSONObject json;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    JsonActionTask(Activity activity, JSONObject json) {
        this.activity = activity;
        this.json = json;
    }

    public static native JSONObject _۟ۡۤۧۧ(Object instance);

    public static native void _ۣ۟ۨۨۤ();

    public static native void ۥۦۣۢ(Object receiver, Object argument);

    public static native Activity ۦۥۥۧ(Object instance);

    @Override
    public native void run();
}
