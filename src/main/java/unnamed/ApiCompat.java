/*
 * Static wrappers that each forward one call to a single platform method on ActivityOptions,
 * AccessibilityNodeInfo, VelocityTracker, ViewConfiguration or TextView, and return its result
 * unchanged. None of them keeps state or checks its arguments, so each wrapper that takes an
 * object calls a method on it directly, and a null argument throws NullPointerException inside the
 * wrapper.
 */
package unnamed;

import android.app.ActivityOptions;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class ApiCompat {
    /**
     * Changes the given options in place and returns nothing, so the caller must keep using the
     * same options instance.
     */
    public static void disableShareIdentity(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocity(VelocityTracker tracker, int axis) {
        return tracker.getAxisVelocity(axis);
    }

    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect outBounds) {
        info.getBoundsInWindow(outBounds);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    /**
     * The source, axis and flags values pass straight through to the scaled fling-velocity query,
     * so the caller chooses which input device and axis the limit is for; the minimum-velocity
     * wrapper below works the same way.
     */
    public static int getMaxFlingVelocity(ViewConfiguration config, int source, int axis, int flags) {
        return config.getScaledMaximumFlingVelocity(source, axis, flags);
    }

    public static int getMinFlingVelocity(ViewConfiguration config, int source, int axis, int flags) {
        return config.getScaledMinimumFlingVelocity(source, axis, flags);
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    public static void setLineHeightCompat(TextView textView, int lineHeightType, float lineHeight) {
        textView.setLineHeight(lineHeightType, lineHeight);
    }
}
