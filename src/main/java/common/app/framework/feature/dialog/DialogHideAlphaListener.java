package common.app.framework.feature.dialog;

import android.animation.ValueAnimator;

import com.zaldadex.workout.framework.base.BaseDialogActivity;

/** Lightens the dialog's backdrop as the close animation runs. */
public final class DialogHideAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    private final BaseDialogActivity activity;

    public DialogHideAlphaListener(BaseDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        DialogShowAlphaListener.setBackdropAlpha(activity, (Integer) animation.getAnimatedValue());
    }
}
