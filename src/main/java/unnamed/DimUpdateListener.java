package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import com.zaldadex.music_lib.ui.MusicSettingActivity;

/** The dim around the music screen's panel (kind 0 fading in, 1 out): the animated value (0-127) is its black's alpha. */
public final class DimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MusicSettingActivity activity;
    public final int kind;

    public DimUpdateListener(MusicSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        int alpha = (Integer) animator.getAnimatedValue();
        activity.getBinding().overlayView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
    }
}
