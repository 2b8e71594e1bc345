/*
 * Applies each frame of a ValueAnimator to a FadeTarget. Modes 1 and 2 forward the value to
 * setProgress. Every other mode sets it as the alpha of up to three optional views, skipping any
 * that are null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeTarget owner;
    public final int mode;

    public FadeUpdateListener(FadeTarget target, int mode) {
        this.mode = mode;
        owner = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float alpha;
        FadeTarget owner = this.owner;
        switch(mode) {
            case 0:
                // The animator must produce Float values, or the cast throws ClassCastException.
                alpha = ((Float) animation.getAnimatedValue()).floatValue();
                if (owner.firstView != null){
                    owner.firstView.setAlpha(alpha);
                }
                if (owner.secondView != null) {
                    owner.secondView.setAlpha(alpha);
                }
                if (owner.thirdView != null) {
                    owner.thirdView.setAlpha(alpha);
                    // Returning here has the same effect as the break below. Case 0 and the
                    // default branch treat the views the same way.
                    return;
                }
                break;
            case 1:
            case 2:
                // Modes 1 and 2 share this path and never touch the views' alpha.
                owner.setProgress(((Float) animation.getAnimatedValue()).floatValue());
                break;
            default:
                alpha = ((Float) animation.getAnimatedValue()).floatValue();
                if (owner.firstView != null) {
                    owner.firstView.setAlpha(alpha);
                }
                if (owner.secondView != null) {
                    owner.secondView.setAlpha(alpha);
                }
                if (owner.thirdView != null) {
                    owner.thirdView.setAlpha(alpha);
                }
        }
    }
}
