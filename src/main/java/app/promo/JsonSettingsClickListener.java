/*
 * Click listener that binds an Activity, a JSONObject, a CompoundButton and a Dialog and delegates
 * to a native onClick. It also carries a static short array built once at class load.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import org.json.JSONObject;

final class JsonSettingsClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and fixed at class initialization. final guards only the reference,
     * not the elements.
     */
    private static final short[] encodedData;
    private final Activity activity;
    /**
     * JSONObject is mutable and held by reference, so changes made elsewhere after construction
     * are visible when onClick runs.
     */
    private final JSONObject json;
    private final CompoundButton toggle;
    private final Dialog dialog;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
        encodedData = new short[]{1181, 1168, 1918, 1913, 1895, 1021, 1010, 1016, 1006, 1011, 1013, 1016, 946, 1013, 1010,
                1000, 1017, 1010, 1000, 946, 1021, 1023, 1000, 1013, 1011, 1010, 946, 970, 981, 985, 971};
    }

    JsonSettingsClickListener(Activity activity, JSONObject json, CompoundButton toggle, Dialog dialog) {
        this.activity = activity;
        this.json = json;
        this.toggle = toggle;
        this.dialog = dialog;
    }

    public static native JSONObject _ۣۣ۟ۦۡ(Object instance);

    public static native Dialog _ۣ۟ۤۢۧ(Object instance);

    public static native short[] _ۣۢۨۤ();

    public static native Activity ۥۡۡۥ(Object instance);

    public static native void _ۧۦۡۡ();

    @Override
    public native void onClick(View v);
}
