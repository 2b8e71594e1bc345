package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import evbevex.workoutplanner.weightloss.feature.ad.AdVideoUnlockActivity;

/** When the video-unlock panel has slid out (kind 0 down, 1 sideways), the sheet is closed and the screen finishes. */
public final class PanelAnimatorListener extends AnimatorListenerAdapter {
    public final AdVideoUnlockActivity activity;
    public final int kind;

    public PanelAnimatorListener(AdVideoUnlockActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.state = activity.CLOSED_STATE;
        activity.dismiss();
    }
}
