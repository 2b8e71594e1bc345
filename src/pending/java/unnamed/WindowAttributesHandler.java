/*
 * Applies the window's current layout params through WindowUtils.applyLayoutParams; a null window
 * fails at getClass().
 */
package unnamed;

import android.view.Window;

public final class WindowAttributesHandler extends WindowConfigurator {
    @Override // unnamed.WindowConfigurator
    public void applyWindowAttributes(Window window) {
        window.getClass();
        WindowUtils.applyLayoutParams(window.getAttributes());
    }
}
