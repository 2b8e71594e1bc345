/*
 * Click listener that gathers a boolean array, SharedPreferences, a Switch, a LinearLayout and a
 * Dialog. Its static helper takes those five values in field order, followed by the clicked view.
 */
package app.promo;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

public final class SwitchPrefsClickListener implements View.OnClickListener {
    /**
     * Not copied, so every listener built with the same array sees the same elements.
     */
    public final boolean[] checked;
    public final SharedPreferences preferences;
    public final Switch toggle;
    public final LinearLayout layout;
    public final Dialog dialog;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    /**
     * Arguments are stored exactly as given, with no null checks. Their order matches the helper's
     * first five parameters.
     */
    public SwitchPrefsClickListener(
            boolean[] checked,
            SharedPreferences preferences,
            Switch toggle,
            LinearLayout layout,
            Dialog dialog
                                   ) {

        this.checked = checked;
        this.preferences = preferences;
        this.toggle = toggle;
        this.layout = layout;
        this.dialog = dialog;
    }

    public static native void _ۣۢۧ۟(Object checked, Object preferences, Object toggle, Object layout, Object dialog,
            Object view);

    @Override
    public final native void onClick( View v);
}
