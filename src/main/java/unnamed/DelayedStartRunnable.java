package unnamed;

import android.animation.ValueAnimator;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.widget.ScrollableTextView;

/** Starts the day-streak page's count change: the streak number rolls from yesterday's count to today's. */
public final class DelayedStartRunnable implements Runnable {
    public final DayStreakActivity activity;
    public final int kind;

    public DelayedStartRunnable(DayStreakActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            return;
        }
        ScrollableTextView streak = activity.getBinding().streakText;
        ValueAnimator roll = ValueAnimator.ofInt(0, 1);
        roll.setDuration(600L);
        roll.addUpdateListener(animation -> streak.setIndex((Integer) animation.getAnimatedValue()));
        streak.animator = roll;
        roll.start();
    }
}
