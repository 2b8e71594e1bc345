package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Status bar helpers: a transparent status bar drawn over, with light or dark icons, and its height. */
public final class SystemBarUtils {
    private SystemBarUtils() {
    }

    public static void setupSystemBars(Activity activity, boolean lightStatusBar, int mask) {
        setStatusBarStyle(activity, lightStatusBar);
    }

    public static void setStatusBarStyle(Activity activity, boolean lightStatusBar) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(lightStatusBar);
    }

    /** Pads the view by the system bars' insets whenever they change. */
    public static void applyInsets(int kind, View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(kind));
    }

    /** Gives a spacer view the status bar's height (or none). */
    public static void applyStatusBarInset(View view, boolean show) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = show ? getStatusBarHeight(view.getContext()) : 0;
            view.setLayoutParams(params);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
