package unnamed;

import android.animation.ValueAnimator;

import evbevex.workoutplanner.weightloss.widget.WeekCalendarAnimationView;

/**
 * Drives the week calendar's check animation, by kind: 0 the scale of a single checked day (and of the range),
 * 1 the reveal of a run of checked days.
 */
public final class WeekCalendarScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final WeekCalendarAnimationView view;
    public final int kind;

    public WeekCalendarScaleListener(WeekCalendarAnimationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            view.checkScale = value;
            view.rangeScale = value;
        } else {
            view.revealProgress = value;
        }
        view.invalidate();
    }
}
