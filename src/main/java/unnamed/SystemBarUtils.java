package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** System bar helpers: the window set up behind the bars (as BillingManager does it), insets, the status bar's height. */
public final class SystemBarUtils {
    private SystemBarUtils() {
    }

    public static void setupSystemBars(Activity activity, boolean hideBars, int defaults) {
        BillingManager.configureWindow(activity, hideBars, defaults);
    }

    public static void setStatusBarStyle(Activity activity, boolean hideBars) {
        BillingManager.configureWindow(activity, hideBars, 0);
    }

    public static void applyInsets(int defaults, View view) {
        BillingManager.applyInsets(defaults, view);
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
