package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import evbevex.workoutplanner.weightloss.R;
import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;

/** The day-streak page's fire: when the bounce ends, the looping fire takes its place. */
public final class FireAnimatorListener extends AnimatorListenerAdapter {
    public final DayStreakActivity activity;
    public final int kind;

    public FireAnimatorListener(DayStreakActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        LottieAnimationView bounce = activity.getBinding().lottieFire;
        LottieAnimationView fire = activity.getBinding().ivFire;
        bounce.setVisibility(View.INVISIBLE);
        fire.setVisibility(View.VISIBLE);
        fire.setAnimation(R.raw.lottie_fire);
        fire.setRepeatCount(-1);
        fire.playAnimation();
    }
}
