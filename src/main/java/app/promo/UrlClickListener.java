/*
 * Click listener that captures a URL string and an Activity. Its static helper takes the URL, then
 * the activity, then the clicked view, in that order.
 */
package app.promo;

import android.app.Activity;
import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
    public final String url;
    public final Activity activity;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public UrlClickListener(String url, Activity activity) {

        this.url = url;
        this.activity = activity;
    }

    public static native void _ۣ۟۟۟۟(Object url, Object activity, Object view);

    @Override
    public final native void onClick( View v);

}
