/*
 * Click listener that captures an activity, a JSON object, a compound button and a dialog, and
 * handles clicks natively. It also carries a private static short table.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import org.json.JSONObject;

final class JsonToggleClickListener implements View.OnClickListener {
    private final Activity activity;

    @Override
    public native void onClick(View view);

    public static native void _ۡ۟ۡ۠();

    public static native Dialog _۟ۧ۟ۧۦ(Object listener);

    public static native JSONObject _ۨۢۥۧ(Object listener);

    public static native Activity _ۨ۠ۡۢ(Object listener);

    public static native short[] _۟ۢۧ۠ۥ();

    static {
        System.loadLibrary("xzs");
    }

    /**
     * The json, toggle and dialog fields are declared further down. Assigning them here is still
     * valid Java, and all four final fields must be set before the constructor returns.
     */
    JsonToggleClickListener(Activity activity, JSONObject json, CompoundButton toggle, Dialog dialog) {
        this.activity = activity;
        this.json = json;
        this.toggle = toggle;
        this.dialog = dialog;
    }
    
    /**
     * Created during class initialization after the library load above, since static initializers
     * run in textual order. The values are not readable as they stand.
     */
    private static final short[] shorts = new short[]{262, 267, 2243, 2244, 2266, 2415, 2400, 2410, 2428, 2401, 2407, 2410, 2336, 2407, 2400,
            2426, 2411, 2400, 2426, 2336, 2415, 2413, 2426, 2407, 2401, 2400, 2336, 2392, 2375, 2379, 2393};
    private final JSONObject json;
    private final CompoundButton toggle;
    private final Dialog dialog;
}
