/*
 * Checked-change listener holding SharedPreferences. Its static native helper's parameters mirror
 * the preferences field followed by onCheckedChanged's button and new checked state.
 */
package app.promo;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SharedPreferences preferences;

    // Method bodies are implemented in the native library.
    static {
        System.loadLibrary("xzs");
    }

    public PreferenceCheckListener( SharedPreferences prefs) {
        this.preferences = prefs;
    }

    public static native void _۟ۦۨۢ۟(Object preferences, Object buttonView, boolean isChecked);

    @Override
    public final native void onCheckedChanged( CompoundButton buttonView,  boolean isChecked);
}
