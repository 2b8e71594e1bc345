/*
 * Sets settings.enabled from a script result string: the flag is true only when the value, with
 * its quotes removed, parses to the integer 1. A null or unparsable value sets it false, while the
 * literal string "null" leaves the flag unchanged.
 */
package unnamed;

import android.webkit.ValueCallback;

public final class BooleanResultCallback implements ValueCallback {
    public final SettingsHolder settings;

    public BooleanResultCallback(SettingsHolder settingsHolder) {
        this.settings = settingsHolder;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
        if (ToolkitUtils.equalsNullable(str, "null")) {
            return;
        }
        boolean z = false;
        if (str != null) {
            // The script result arrives quoted; "1" means enabled.
            Integer parsed = StringUtils2.toIntOrNull(StringUtils2.replace(str, "\"", "", false));
            if (parsed != null && parsed.intValue() == 1) {
                z = true;
            }
        }
        this.settings.enabled = z;
    }
}
