package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sets the flag when the window reports the IME inset as controllable (ImeVisibilityHelper.hideIme registers it
 * and reads the flag). Written from that caller.
 */
public final class ImeControllableListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeControlled;

    public ImeControllableListener(AtomicBoolean imeControlled) {
        this.imeControlled = imeControlled;
    }

    @Override
    public void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        imeControlled.set((typeMask & WindowInsets.Type.ime()) != 0);
    }
}
