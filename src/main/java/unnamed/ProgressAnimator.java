package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import com.zaldadex.adjustdifficult.widget.GradientRoundProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves a progress bar and its percentage text through stages one after the other (0 to the first value, then to the
 * next ...), 600 ms a stage. A Runnable callback runs once the last stage has ended (not after a cancel).
 */
public final class ProgressAnimator {
    public final ArrayList<Animator> animators = new ArrayList<>();
    private final GradientRoundProgressBar progressBar;
    private final TextView progressText;
    private final List<Integer> stages;
    public final Object callback;

    public ProgressAnimator(GradientRoundProgressBar progressBar, TextView progressText, List<Integer> stages, Object callback) {
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.stages = stages;
        this.callback = callback;
    }

    public void start() {
        animateStage(0, 0);
    }

    private void animateStage(int index, int from) {
        if (index >= stages.size()) {
            if (callback instanceof Runnable) {
                ((Runnable) callback).run();
            }
            return;
        }
        int to = stages.get(index);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(600L);
        animator.addUpdateListener(a -> {
            int value = (Integer) a.getAnimatedValue();
            progressBar.setProgress(value);
            progressText.setText(value + "%");
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    animateStage(index + 1, to);
                }
            }
        });
        animators.add(animator);
        animator.start();
    }
}
