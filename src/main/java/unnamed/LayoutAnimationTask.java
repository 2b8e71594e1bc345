package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.guide.NewUserGuidePlanActivity;
import evbevex.workoutplanner.weightloss.widget.ScaledPlanCardContainer;

/**
 * The guide plan card's intro (NewUserGuidePlanActivity.animateLayout, run once the screen is laid out): scales the
 * card from startValue to endValue after offset ms; an older run (index no longer the screen's latest) stops changing it.
 */
public final class LayoutAnimationTask implements Runnable {
    public final View root;
    public final int index;
    public final NewUserGuidePlanActivity activity;
    public final int offset;
    public final float startValue;
    public final float endValue;

    public LayoutAnimationTask(View root, int index, NewUserGuidePlanActivity activity, int offset, float startValue, float endValue) {
        this.root = root;
        this.index = index;
        this.activity = activity;
        this.offset = offset;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void run() {
        ScaledPlanCardContainer card = activity.getBinding().planCardContainer;
        if (card == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setStartDelay(offset);
        animator.addUpdateListener(animation -> {
            if (activity.animationIndex == index) {
                card.setContentScale((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
