package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;

import evbevex.workoutplanner.weightloss.R;

/** Ends a fade-out on a screen: kind 0, AdjustDiffFeedBackActivity's cancel button, is gone once it has faded. */
public final class FadeOutListener extends AnimatorListenerAdapter {
    private final Activity host;
    private final int kind;

    public FadeOutListener(Activity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View view = kind == 0 ? host.findViewById(R.id.btn_cancel) : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
