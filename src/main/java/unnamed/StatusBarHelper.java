package unnamed;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** A full-screen page's status bar (the drink screen): dark icons on its light background. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(true);
    }
}
