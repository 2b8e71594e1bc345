package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The plan-generating screen's progress: runs from 0 to 100 in four seconds beside the round progress view and tells
 * the listener the index of each step value (of the given ones, in order) that it passes.
 */
public final class GuidePresenter {
    public final View progressView;
    public final List<Integer> steps;
    public final Function1<Integer, ?> onStep;
    private int nextStep;

    public GuidePresenter(View progressView, List<Integer> steps, Function1<Integer, ?> onStep) {
        this.progressView = progressView;
        this.steps = steps;
        this.onStep = onStep;
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(4000L);
        animator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            while (nextStep < steps.size() && value >= steps.get(nextStep)) {
                onStep.invoke(nextStep);
                nextStep++;
            }
        });
        animator.start();
    }
}
