package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import evbevex.workoutplanner.weightloss.feature.ad.AdVideoUnlockActivity;

/** Dims the video-unlock sheet's background to the animated alpha (kind 0 while closing, 1 while opening). */
public final class UnlockAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdVideoUnlockActivity activity;
    public final int kind;

    public UnlockAnimationListener(AdVideoUnlockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int alpha = (Integer) animation.getAnimatedValue();
        activity.getBinding().root.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }
}
