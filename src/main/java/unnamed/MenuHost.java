package unnamed;

import android.view.Window;

/**
 * A toolbar that stands as the action bar and hands its menu taps on to the window's callback
 * (CallbackAdapter's menu listener passes each tapped item on as an options-panel selection).
 */
public class MenuHost {
    public Window.Callback windowCallback;

    public MenuHost(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
