package unnamed;

import android.view.Window;

/** The app-compat screen delegate as the menu callbacks reach it: its window, whose callback hears the panels. */
public class CompatDelegate {
    public Window window;

    public CompatDelegate(Window window) {
        this.window = window;
    }

    /** The options panel's menu closed: the window's callback hears it. */
    public void onMenuClosed(MenuContext menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
