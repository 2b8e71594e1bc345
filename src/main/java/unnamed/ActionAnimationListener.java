package unnamed;

import android.view.View;
import android.view.animation.Animation;

/** Animation ends of the exercise page, merged by kind: 1 a count-in number has gone (its text hides until the next). */
public final class ActionAnimationListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public ActionAnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ActionFragment fragment = (ActionFragment) target;
        if (fragment.countdownText != null) {
            fragment.countdownText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
