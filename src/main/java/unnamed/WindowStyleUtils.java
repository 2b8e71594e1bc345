package unnamed;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/** Lays a full-screen page out under the system bars (its views take the insets themselves). */
public final class WindowStyleUtils {
    private WindowStyleUtils() {
    }

    public static void apply(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
