/*
 * Dismiss listener that keeps a WebView, an Activity and a Dialog together so the native onDismiss
 * can reach all three once the dialog closes. It also owns a static short array created at class
 * load.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;

final class WebDialogDismissListener implements DialogInterface.OnDismissListener {
    private static final short[] encodedData;
    private final WebView webView;
    private final Activity activity;
    private final Dialog dialog;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
        encodedData = new short[]{1298, 1297, 1308, 1286, 1287, 1353, 1297, 1311, 1298, 1309, 1304};
    }

    WebDialogDismissListener(WebView webView, Activity activity, Dialog dialog) {
        this.webView = webView;
        this.activity = activity;
        this.dialog = dialog;
    }

    public static native short[] _ۣۣ۟ۦۥ();

    /**
     * Takes two untyped Objects and returns nothing, so any effect is a side effect on its
     * arguments or on global state.
     */
    public static native void _۟ۤۤۤۨ(Object receiver, Object argument);

    public static native WebView _۟ۧۦ۠ۡ(Object instance);

    public static native Dialog _ۣۡۡۧ(Object instance);

    public static native Activity ۦۥۣۡ(Object instance);

    @Override
    public native void onDismiss(DialogInterface dialog);
}
