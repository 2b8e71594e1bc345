package common.app.framework.feature.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zaldadex.workout.framework.base.BaseDialogActivity;

/** When the dialog has slid out: marks it closed (state 2) and goes back. */
public final class DialogCloseAnimatorListener extends AnimatorListenerAdapter {
    private final BaseDialogActivity activity;

    public DialogCloseAnimatorListener(BaseDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.setCloseState(2);
        activity.onBackPressed();
    }
}
