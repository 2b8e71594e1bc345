/*
 * Static helpers that walk a view tree depth-first to deliver the prepare, start, step and end
 * events of a window-insets animation. Each event goes to the holder of the
 * InsetsAnimationCallback stored in a view's tag_window_insets_animation_callback tag. Views
 * without such a holder pass the event on to their children. In the prepare, step and end walks, a
 * holder with dispatchMode 0 stops the descent into its subtree.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import evbevex.workoutplanner.weightloss.R;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class WindowInsetsAnimHelper extends InsetsStepBase {
    /**
     * With control points (0, 1.1) and (0, 1), the output climbs fast and slightly overshoots 1.0
     * (about 1.0016 at t = 0.8) before ending at exactly 1.0.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final SharedInterpolatorHolder stateHolder = new SharedInterpolatorHolder();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public WindowInsetsAnimHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

    /**
     * Pre-order walk: a parent's holder is prepared before any of its descendants, and children
     * are visited in index order.
     */
    public static void applyInsets(View view, WindowInsetsAnimationCompat animation) {
        InsetsHolder callbackHolder = getCallbackHolder(view);
        if (callbackHolder != null) {
            callbackHolder.onPrepare(animation);
            // A dispatch mode of 0 stops the dispatch to child views.
            if (callbackHolder.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                applyInsets(vg.getChildAt(i), animation);
            }
        }
    }

    /**
     * Every holder reached gets lastInsets, and z says whether an ancestor with dispatchMode 0 has
     * already claimed the animation. While z is false, the first holder reached is marked
     * animating; if its dispatchMode is 0, z becomes true for its subtree. For example, a child
     * under a mode-0 parent still gets lastInsets but is not marked animating. This walk never
     * returns early.
     */
    public static void propagateAnimation(View view, WindowInsetsAnimationCompat animation, WindowInsetsCompat windowInsetsCompat, boolean z) {
        InsetsHolder callbackHolder = getCallbackHolder(view);
        if (callbackHolder != null) {
            callbackHolder.lastInsets = windowInsetsCompat;
            if (!z) {
                z = true;
                callbackHolder.animating = true;
                if (callbackHolder.dispatchMode != 0) {
                    z = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                propagateAnimation(vg.getChildAt(i), animation, windowInsetsCompat, z);
            }
        }
    }

    /**
     * The getClass calls make null insets or a null list fail here. When the holder's step reports
     * consumed after apply, children receive WindowInsetsCompat.CONSUMED instead of the incoming
     * insets. That swap affects only this view's subtree, because the parent's loop passes its own
     * value to the siblings.
     */
    public static void dispatchStep(View view, WindowInsetsCompat windowInsetsCompat, List list) {
        InsetsHolder callbackHolder = getCallbackHolder(view);
        if (callbackHolder != null) {
            windowInsetsCompat.getClass();
            list.getClass();
            InsetsStep c = callbackHolder.step;
            c.apply(windowInsetsCompat, 0);
            if (c.consumed) {
                windowInsetsCompat = WindowInsetsCompat.CONSUMED;
                windowInsetsCompat.getClass();
            }
            if (callbackHolder.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchStep(vg.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    /**
     * Clears animating on each holder reached, parent before children; below a holder with
     * dispatchMode 0, descendants' flags are left as they were.
     */
    public static void dispatchEnd(View view, WindowInsetsAnimationCompat animation, AnimationEndInfo endInfo) {
        InsetsHolder callbackHolder = getCallbackHolder(view);
        if (callbackHolder != null) {
            callbackHolder.animating = false;
            if (callbackHolder.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchEnd(vg.getChildAt(i), animation, endInfo);
            }
        }
    }

    /**
     * Returns null when the tag is missing or holds another type; the walks treat null as
     * pass-through and go on to the children.
     */
    public static InsetsHolder getCallbackHolder(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsAnimationCallback) {
            return ((InsetsAnimationCallback) tag).holder;
        }
        return null;
    }
}
