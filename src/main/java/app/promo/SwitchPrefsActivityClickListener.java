/*
 * Variant of SwitchPrefsClickListener that adds an Activity. All six values are captured at
 * construction, and the static helper takes them in field order followed by the clicked view.
 */
package app.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

public final class SwitchPrefsActivityClickListener implements View.OnClickListener {

    /**
     * Shared, not copied, so changes to its elements made through any holder of the array are
     * visible here.
     */
    public final boolean[] checked;
    public final SharedPreferences preferences;
    public final Switch toggle;
    public final LinearLayout layout;
    public final Dialog dialog;
    /**
     * Held strongly for the listener's lifetime, which keeps the activity reachable for as long as
     * the view carrying this listener is.
     */
    public final Activity activity;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public SwitchPrefsActivityClickListener(
            boolean[] checked,
            SharedPreferences preferences,
            Switch toggle,
            LinearLayout layout,
            Dialog dialog,
            Activity activity
                                           ) {

        this.checked = checked;
        this.preferences = preferences;
        this.toggle = toggle;
        this.layout = layout;
        this.dialog = dialog;
        this.activity = activity;
    }

    public static native void _۠ۡ۠ۢ(Object checked, Object preferences, Object toggle, Object layout, Object dialog,
            Object activity, Object view);

    @Override
    public final native void onClick( View v);
}
