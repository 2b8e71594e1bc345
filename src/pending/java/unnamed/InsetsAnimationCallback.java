/*
 * Window insets listener that animates the change between one set of insets and the next for a
 * view. The constructor takes a snapshot of the root insets through a builder chosen by SDK level.
 * Each onApplyWindowInsets call compares the new insets with lastInsets, one type bit at a time.
 * When some type purely grew or shrank, it sets up a ValueAnimator with update and end listeners
 * and posts a runnable that drives it. lastInsets becomes the new insets on every path except one,
 * where the view's callback holder already holds equal insets. Every path returns the insets
 * unchanged if the listener tag is set on the view, and otherwise returns the view's own
 * onApplyWindowInsets result.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import evbevex.workoutplanner.weightloss.R;

import java.util.Objects;
import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
    public final InsetsHolder initialInsets;
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationCallback(View view, InsetsHolder insetsHolder) {
        this.initialInsets = insetsHolder;
        WeakHashMap propertyMap = ViewCompatMaps.propertyMap;
        WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(view);
        WindowInsetsCompat copiedInsets;
        if (rootInsets != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Builds the starting insets from the root insets with the builder for API 34+, 30+,
            // 29 or older, and leaves them null if the view has no root insets yet.
            copiedInsets = (sdkInt >= 34 ? new InsetsBuilder34(rootInsets) : sdkInt >= 30 ? new InsetsBuilder30(rootInsets) : sdkInt >= 29 ? new InsetsBuilder29(rootInsets) : new InsetsBuilder20(rootInsets)).build();
        } else {
            copiedInsets = null;
        }
        this.lastInsets = copiedInsets;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout nothing animates, and the insets are only stored as the
        // baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
        }
        WindowInsetsCompat windowInsetsCompatH = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        InsetsState insetsState = windowInsetsCompatH.impl;
        if (this.lastInsets == null) {
            WeakHashMap propertyMap = ViewCompatMaps.propertyMap;
            this.lastInsets = ViewCompat.getRootWindowInsets(view);
        }
        // When even the root has no insets, the new insets become the baseline and nothing
        // animates.
        if (this.lastInsets == null) {
            this.lastInsets = windowInsetsCompatH;
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
        }
        InsetsHolder callbackHolder = WindowInsetsAnimHelper.getCallbackHolder(view);
        // Insets equal to those already in the view's callback holder pass through with no
        // animation and no change to lastInsets.
        if (callbackHolder != null && Objects.equals(callbackHolder.insets, windowInsetsCompatH)) {
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
        }
        int[] iArr = new int[1];
        int[] iArr2 = new int[1];
        WindowInsetsCompat windowInsetsCompat = this.lastInsets;
        // Types whose insets grew go to iArr, types whose insets shrank go to iArr2
        for (int i = 1; i <= 512; i <<= 1) {
            Insets insetsF = insetsState.getInsets(i);
            Insets insetsF2 = windowInsetsCompat.impl.getInsets(i);
            // z is true when no side grew and z2 is true when no side shrank. Equal insets make
            // both true and mixed changes make both false, so only a pure grow or a pure shrink
            // marks the type. Example: bottom going from 0 to 300 with the other sides equal gives
            // z false and z2 true, so the bit goes to iArr.
            boolean z = (insetsF.left > insetsF2.left || insetsF.top > insetsF2.top || insetsF.right > insetsF2.right || insetsF.bottom > insetsF2.bottom) ? false : true;
            boolean z2 = insetsF.left >= insetsF2.left && insetsF.top >= insetsF2.top && insetsF.right >= insetsF2.right && insetsF.bottom >= insetsF2.bottom;
            if (z != z2) {
                if (!z) {
                    iArr[0] = iArr[0] | i;
                } else {
                    iArr2[0] = i | iArr2[0];
                }
            }
        }
        int i2 = iArr[0] | iArr2[0];
        // No type changed purely, so the new insets just replace the baseline.
        if (i2 == 0) {
            this.lastInsets = windowInsetsCompatH;
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
        }
        // Bit 8 comes first: growing uses overshootInterpolator and shrinking uses stateHolder.
        // Otherwise, bits within 519 (1|2|4|512) use decelerateInterpolator when growing and
        // accelerateInterpolator when shrinking, and all other types get null.
        Interpolator interpolator = (iArr[0] & 8) != 0 ? WindowInsetsAnimHelper.overshootInterpolator : (iArr2[0] & 8) != 0 ? WindowInsetsAnimHelper.stateHolder : ((iArr[0] & 519) != 0) != true ? ((iArr2[0] & 519) != 0) != true ? null : WindowInsetsAnimHelper.accelerateInterpolator : WindowInsetsAnimHelper.decelerateInterpolator;
        // The duration is 160 ms when bit 8 is among the changed types, otherwise 250 ms.
        InsetsAnimationParams insetsAnimationParams = new InsetsAnimationParams(i2, interpolator, (8 & i2) != 0 ? 160L : 250L);
        insetsAnimationParams.impl.setFraction(0.0f);
        ValueAnimator valueAnimatorDuration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimationParams.impl.getDurationMillis());
        Insets insetsF3 = insetsState.getInsets(i2);
        Insets insetsF4 = windowInsetsCompat.impl.getInsets(i2);
        // The bounds are the per-side minimum and maximum of the old and new insets, so a bottom
        // that goes from 0 to 300 gives 0 and 300.
        Insets insetsB = Insets.of(Math.min(insetsF3.left, insetsF4.left), Math.min(insetsF3.top, insetsF4.top), Math.min(insetsF3.right, insetsF4.right), Math.min(insetsF3.bottom, insetsF4.bottom));
        Insets insetsB2 = Insets.of(Math.max(insetsF3.left, insetsF4.left), Math.max(insetsF3.top, insetsF4.top), Math.max(insetsF3.right, insetsF4.right), Math.max(insetsF3.bottom, insetsF4.bottom));
        AnimationBounds animationBounds = new AnimationBounds(24, insetsB, insetsB2, false);
        // propagateAnimation runs before the listeners are attached, and the posted runnable holds
        // the animator together with the bounds.
        WindowInsetsAnimHelper.propagateAnimation(view, insetsAnimationParams, windowInsetsCompatH, false);
        valueAnimatorDuration.addUpdateListener(new InsetsUpdateListener(insetsAnimationParams, windowInsetsCompatH, windowInsetsCompat, i2, view));
        valueAnimatorDuration.addListener(new AnimationEndListener(4, insetsAnimationParams, view));
        ViewPostHelper.add(view, new InsetsRunnable(view, insetsAnimationParams, animationBounds, valueAnimatorDuration, 3, false));
        // Storing the new insets here makes the next call compare against this target and not
        // against the old state.
        this.lastInsets = windowInsetsCompatH;
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
}
