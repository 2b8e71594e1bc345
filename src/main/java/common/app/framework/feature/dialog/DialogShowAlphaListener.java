package common.app.framework.feature.dialog;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import com.zaldadex.workout.framework.base.BaseDialogActivity;

import evbevex.workoutplanner.weightloss.R;

/** Darkens the dialog's backdrop as the show animation runs (animated value = backdrop alpha, 0..255). */
public final class DialogShowAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    private final BaseDialogActivity activity;

    public DialogShowAlphaListener(BaseDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setBackdropAlpha(activity, (Integer) animation.getAnimatedValue());
    }

    static void setBackdropAlpha(BaseDialogActivity activity, int alpha) {
        View container = activity.findViewById(R.id.dialog_container);
        if (container != null) {
            container.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        }
    }
}
