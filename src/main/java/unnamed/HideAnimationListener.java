package unnamed;

import android.view.View;
import android.view.animation.Animation;

import evbevex.workoutplanner.weightloss.widget.AdjustLevelToast;

// End of a fade-out; kind 0: AdjustLevelToast is gone and tells the screen that set a dismiss listener.
public final class HideAnimationListener implements Animation.AnimationListener {
    public final Object target;
    public final int kind;

    public HideAnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 0) {
            AdjustLevelToast toast = (AdjustLevelToast) target;
            toast.setVisibility(View.GONE);
            toast.hiding = false;
            if (toast.dismissListener != null) {
                toast.dismissListener.invoke();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
