package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.google.common.base.Preconditions;

/** Merged helpers: argument and state checks (handed on to Guava's Preconditions), dp sizes, view and system bar helpers. */
public final class Assertions {
    /** The analytics tracker the music screen logs its show event to (AnalyticsLogger's shared logger). */
    public static Object instance = AnalyticsLogger.holder;

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Moves a toolbar drawn under a transparent status bar below it. */
    public static void fitStatusBar(View toolbar) {
        BillingManager.fitStatusBar(0, toolbar);
    }

    public static void applySystemBars(Activity activity, boolean hideBars) {
        BillingManager.configureWindow(activity, hideBars, 0);
    }

    public static int getStatusBarHeight(Context context) {
        return SystemBarUtils.getStatusBarHeight(context);
    }

    public static void applyInsets(View spacer, boolean show) {
        SystemBarUtils.applyStatusBarInset(spacer, show);
    }

    public static void applyEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    /** A screen's toolbar title in the app's bold font. */
    public static void applyTitleStyle(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().equals(toolbar.getTitle())) {
                ((TextView) child).setTypeface(ResourcesCompat.getFont(toolbar.getContext(), evbevex.workoutplanner.weightloss.R.font.montserrat_bold));
            }
        }
    }

    /** The drink screen's name for applyTitleStyle (no toolbar: nothing). */
    public static void styleToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            applyTitleStyle(toolbar);
        }
    }

    /** ReplaceExerciseActivity: the window resizes for the keyboard, so the search doesn't cover the list. */
    public static void attach(android.app.Activity activity) {
        activity.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
