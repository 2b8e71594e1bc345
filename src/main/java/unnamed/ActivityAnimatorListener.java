package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zj.lib.tts.ui.notts.TTSNotFoundActivity;

/** Kind 13: the TTS guide's sheet has slid out: close the screen. */
public final class ActivityAnimatorListener extends AnimatorListenerAdapter {
    public final TTSNotFoundActivity activity;
    public final int kind;

    public ActivityAnimatorListener(TTSNotFoundActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.currentMode = 3;
        activity.finish();
    }
}
