/*
 * Dismiss listener holding a web view, an activity and a dialog, with all handling done in native
 * code. It also carries a private static short table that is built during class initialization.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final Activity activity;
    private final Dialog dialog;
    private final WebView webView;

    /**
     * Android calls this for any dismissal, whether the dialog was closed by a button, by cancel
     * or by a direct dismiss call.
     */
    @Override
    public native void onDismiss(DialogInterface dialogInterface);

    public static native Dialog _۟ۥۣۧ(Object listener);

    public static native Activity _ۡۧۥۤ(Object listener);

    public static native WebView _ۢۦۢۨ(Object listener);

    public static native short[] _ۢۦۤۢ();

    public static native void _ۣۣۤۡ(Object first, Object second);

    static {
        System.loadLibrary("xzs");
    }

    /**
     * Parameters come in WebView, Activity, Dialog order, unlike the field declarations, so
     * callers must pass the web view first.
     */
    DialogDismissListener(WebView webView, Activity activity, Dialog dialog) {
        this.webView = webView;
        this.activity = activity;
        this.dialog = dialog;
    }

    private static final short[] shorts = new short[]{584, 587, 582, 604, 605, 531, 587, 581, 584, 583, 578};
}
