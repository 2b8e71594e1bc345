/*
 * Adapts platform WindowInsetsAnimation callbacks to an InsetsAnimationListener through compat
 * wrappers. animationMap caches one InsetsAnimationCompat per platform animation, from the first
 * callback that sees it until onEnd removes it. onPrepare sets owner.preparing to true and onStart
 * sets it to false. onProgress updates fractions and passes the insets to owner.dispatcher, and
 * onStart converts the bounds through compat Insets back to platform ones.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback2 extends WindowInsetsAnimation.Callback {
    public final HashMap animationMap;
    public final InsetsAnimationListener owner;
    public ArrayList activeAnimations;
    public List animations;

    public InsetsAnimationCallback2(InsetsAnimationListener listener) {
        // The dispatch mode comes from the listener, so it is fixed at construction.
        super(listener.dispatchMode);

        this.animationMap = new HashMap();
        this.owner = listener;
    }

    /**
     * Creates and caches a wrapper on first use. The platform impl is attached only on API 30 or
     * higher, where WindowInsetsAnimation exists.
     */
    public final InsetsAnimationCompat getAnimationState(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimationCompat windowInsetsAnimationCompat = (InsetsAnimationCompat)this.animationMap.get(windowInsetsAnimation);
        if (windowInsetsAnimationCompat == null) {
            windowInsetsAnimationCompat = new InsetsAnimationCompat(0, null, 0L);
            if (Build.VERSION.SDK_INT >= 30) {
                windowInsetsAnimationCompat.impl = new PlatformAnimationImpl(windowInsetsAnimation);
            }
            this.animationMap.put(windowInsetsAnimation, windowInsetsAnimationCompat);
        }
        return windowInsetsAnimationCompat;
    }

    public final void onEnd(final WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.onEnd(this.getAnimationState(windowInsetsAnimation));
        // The entry is removed after notifying, so the listener still gets the cached wrapper. A
        // later callback for the same animation would create a new one.
        this.animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(final WindowInsetsAnimation windowInsetsAnimation) {
        this.getAnimationState(windowInsetsAnimation);
        final InsetsAnimationListener owner = this.owner;
        owner.preparing = true;
    }

    public final WindowInsets onProgress(final WindowInsets windowInsets, final List list) {
        // The list is allocated once and reused by clearing. animations is a read-only view of it,
        // so it reflects each refill.
        ArrayList activeAnimations = this.activeAnimations;
        if (activeAnimations == null) {
            this.activeAnimations = new ArrayList(list.size());
            this.animations = Collections.unmodifiableList(this.activeAnimations);
        }
        else {
            activeAnimations.clear();
        }
        // The loop runs from last to first, so activeAnimations holds the wrappers in reverse of
        // the platform order. Each wrapper's fraction is copied from its platform animation before
        // it is added.
        for (int i = list.size() - 1; i >= 0; --i) {
            final WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation)list.get(i);
            final InsetsAnimationCompat animationState = this.getAnimationState(windowInsetsAnimation);
            animationState.impl.setFraction(windowInsetsAnimation.getFraction());
            this.activeAnimations.add(animationState);
        }
        InsetsCompat insetsCompat = InsetsCompat.toInsetsCompat(windowInsets, null);
        final InsetsDispatcher dispatcher = this.owner.dispatcher;
        dispatcher.dispatch(insetsCompat, 0);
        // If the dispatcher set stopDispatch, the consumed instance is returned instead of the
        // incoming insets.
        if (dispatcher.stopDispatch) {
            insetsCompat = InsetsCompat.consumed;
        }
        return insetsCompat.toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(final WindowInsetsAnimation windowInsetsAnimation, final WindowInsetsAnimation.Bounds bounds) {
        this.getAnimationState(windowInsetsAnimation);
        final Insets lower = Insets.toCompatInsets(bounds.getLowerBound());
        final Insets upper = Insets.toCompatInsets(bounds.getUpperBound());
        final InsetsAnimationListener owner = this.owner;
        owner.preparing = false;
        // BoundsFactory is initialized before create builds platform bounds from the converted
        // lower and upper insets.
        BoundsFactory.ensureInitialized();
        return BoundsFactory.create(lower.toPlatformInsets(), upper.toPlatformInsets());
    }
}
