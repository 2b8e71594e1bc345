package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cytevex.widget.LottiePlayer;

/**
 * Listens to an exercise page's Lottie animation. Kind 1 (the do-action page): when the animation stops while the
 * page is still shown and not paused, it plays on, so the exercise keeps moving until the page pauses or leaves.
 */
public final class ActionAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final BaseWorkoutPageFragment fragment;
    public final LottiePlayer player;

    public ActionAnimatorListener(int kind, BaseWorkoutPageFragment fragment, LottiePlayer player) {
        this.kind = kind;
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 1) {
            return;
        }
        if (fragment.isAdded() && fragment.actionStatus == BaseWorkoutPageFragment.STATUS_PLAYING && !player.isPlaying()) {
            player.getLottieView().playAnimation();
        }
    }
}
