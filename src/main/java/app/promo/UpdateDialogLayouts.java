/*
 * Static-only class whose methods take the dialog's LinearLayout, TextViews, Context and fetched
 * JSONObject and are all implemented natively. The private constructor blocks instantiation.
 */
package app.promo;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

/** Helper methods for constructing elements of the update dialog layout. */
public final class UpdateDialogLayouts {
    private static final short[] short_;

    static {
        System.loadLibrary("xzs");
        short_ = new short[]{446, 435, 422, 439, 417, 422, 388, 439, 416, 417, 443, 445, 444, 412, 435, 447, 439, 2435,
                2488, 2493, 2488, 2489, 2465, 2488, 2174, 2120, 2127, 2127, 2136, 2131, 2121, 2170, 2129, 2115, 2068,
                2146, 2129, 2118, 2119, 2141, 2139, 2138, 3220, 3220, 2416, 2395, 2377, 2334, 2408, 2395, 2380, 2381,
                2391, 2385, 2384};
    }

    private UpdateDialogLayouts() {
    }

    public static native void configureResponsiveTitle(Context context, TextView titleTV);

    public static native void thinUpdateButton(Context context, TextView buttonUpdate);

    /**
     * Takes the whole JSONObject, whereas the private addVersionRow and startValueAnimation take
     * plain Strings.
     */
    public static native void addAnimatedNewVersion(LinearLayout layout, TextView titleTV, Context context, JSONObject data);

    private static native void addVersionRow(LinearLayout layout, TextView titleTV, Context context, String label, String value);

    private static native void startValueAnimation(TextView valueView, String exactValue);

    public static native short[] _۟ۦۤۢ();

    /**
     * Repeats the parameters of the private addVersionRow as Objects, so code outside the class
     * can call it.
     */
    public static native void _۟ۦۥۣ۟(Object layout, Object titleTV, Object context, Object label, Object value);

    /**
     * Takes two Objects, the same count as the TextView and String of startValueAnimation.
     */
    public static native void _ۧۢۢۦ(Object target, Object value);
}
