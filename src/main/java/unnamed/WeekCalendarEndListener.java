package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import evbevex.workoutplanner.weightloss.widget.WeekCalendarAnimationView;

/** At the end of the week calendar's reveal: the run shows whole, the checks at full size. */
public final class WeekCalendarEndListener extends AnimatorListenerAdapter {
    public final WeekCalendarAnimationView view;
    public final int kind;

    public WeekCalendarEndListener(WeekCalendarAnimationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.revealProgress = 1.0f;
        view.checkScale = 1.0f;
        view.invalidate();
    }
}
