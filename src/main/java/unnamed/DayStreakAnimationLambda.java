/*
 * Runs the streak screen's reveal on a DayStreakActivity for a given mode, variant and day count,
 * acting as a four-argument suspend lambda whose last argument is the continuation. Calling invoke
 * builds a fresh instance holding the three ints and runs its body at once, so nothing is awaited.
 * Mode 0 puts the counter and calendar straight into their final state. Modes 1 and 2 set the
 * counter to roll up from the previous day and schedule a timed chain of fades and calendar
 * animations, which the activity's startedFlag limits to once per activity.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;
import evbevex.workoutplanner.weightloss.widget.ScrollableTextView;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class DayStreakAnimationLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final DayStreakActivity $this_showExtensionAnimation;

    public int mode;
    public int variant;
    public int dayCount;

    public DayStreakAnimationLambda(DayStreakActivity $receiver, Continuation $completion) {
        super(4, $completion);
        $this_showExtensionAnimation = $receiver;
    }

    @Override
    public final Object invoke(Object mode, Object variant, Object dayCount, Object completion) {
        // Each call gets its own instance, so the receiver-holding instance's int fields are never
        // written.
        var newLambda = new DayStreakAnimationLambda($this_showExtensionAnimation, (Continuation) completion);
        newLambda.mode = ((Number) mode).intValue();
        newLambda.variant = ((Number) variant).intValue();
        newLambda.dayCount = ((Number) dayCount).intValue();
        Unit result = Unit.INSTANCE;
        newLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int mode = this.mode;
        int variant = this.variant;
        int dayCount = this.dayCount;
        // Rethrows if the resumed result carries a failure; invoke always passes Unit here.
        ResultThrower.throwOnFailure($result);

        DayStreakActivity $this_showExtensionAnimation = this.$this_showExtensionAnimation;

        // 更新 streakText 显示
        $this_showExtensionAnimation.getBinding().streakText.setVisibility(dayCount >= 0 ? View.VISIBLE : View.GONE);

        // Any mode other than 0, 1 or 2 only updates the counter's visibility, and a negative
        // dayCount hides it.
        if (mode != 0) {
            if (mode == 1 || mode == 2) {
                ScrollableTextView streakTextView = $this_showExtensionAnimation.getBinding().streakText;
                // The counter starts on the previous day and can scroll to the current one:
                // dayCount 5 gives ["4","5"], while dayCount 0 gives ["0","0"] because the lower
                // value is clamped at zero.
                streakTextView.texts = ArraysKt.asList(new String[]{String.valueOf(Math.max(0, dayCount - 1)), String.valueOf(dayCount)});
                streakTextView.index = 0;
                streakTextView.postInvalidate();

                // Only the first call per activity schedules the sequence; later calls just
                // refresh the counter texts.
                if (!$this_showExtensionAnimation.startedFlag) {
                    $this_showExtensionAnimation.startedFlag = true;

                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    // All delays count from this call: the runnable fires at 800 ms and the
                    // overlay fades in from 1800 to 2400 ms.
                    mainHandler.postDelayed(new DelayedStartRunnable($this_showExtensionAnimation, 20), 800L);

                    View overlay = $this_showExtensionAnimation.getBinding().overlayView;
                    overlay.setAlpha(0f);
                    overlay.animate().alpha(1f).setStartDelay(1800L).setDuration(600L).start();

                    // Variant 1 pops the calendar past full size (0 to 1.1, then back to 1.0) from
                    // 2800 ms over 450 ms; every other variant runs a 0 to 1 progress starting at
                    // 2400 ms.
                    if (variant == 1) {
                        var calendarView = $this_showExtensionAnimation.getBinding().calendarView;
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0f, 1.1f, 1.0f);
                        scaleAnimator.setStartDelay(2800L);
                        scaleAnimator.setDuration(450L);
                        scaleAnimator.addUpdateListener(new WeekCalendarScaleListener(calendarView, 0));
                        scaleAnimator.start();
                    } else {
                        var calendarView = $this_showExtensionAnimation.getBinding().calendarView;
                        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0f, 1f);
                        progressAnimator.setStartDelay(2400L);
                        // Duration grows 100 ms per variant step: variant 2 gives 300 ms and
                        // variant 5 gives 600 ms. Variant must be at least -1 (which gives 0 ms),
                        // because ValueAnimator rejects a negative duration.
                        progressAnimator.setDuration((variant - 2) * 100 + 300);
                        progressAnimator.addUpdateListener(new WeekCalendarScaleListener(calendarView, 1));
                        progressAnimator.addListener(new WeekCalendarEndListener(calendarView, 4));
                        progressAnimator.start();
                    }

                    var binding = $this_showExtensionAnimation.getBinding();
                    View subtitle = binding.subtitleView;
                    subtitle.setAlpha(0f);
                    // The subtitle fades in from 2500 to 3900 ms and the footer from 3200 to 4600
                    // ms, so the footer is the last element to appear.
                    subtitle.animate().alpha(1f).setStartDelay(2500L).setDuration(1400L).start();

                    View footer = binding.footerView;
                    footer.setAlpha(0f);
                    footer.animate().alpha(1f).setStartDelay(3200L).setDuration(1400L).start();
                }
            }
        } else {
            // mode == 0
            ScrollableTextView streakTextView = $this_showExtensionAnimation.getBinding().streakText;
            // Both entries are equal, so the counter shows the final count with no visible roll.
            streakTextView.texts = ArraysKt.asList(new String[]{String.valueOf(dayCount), String.valueOf(dayCount)});
            streakTextView.index = 0;
            streakTextView.postInvalidate();

            // 直接将日历显示到最终状态
            var calendarView = $this_showExtensionAnimation.getBinding().calendarView;
            // Full scale and full reveal set the calendar directly to the values the animators end
            // on.
            calendarView.checkScale = calendarView.rangeScale = 1f;
            calendarView.revealProgress = 1f;
            calendarView.invalidate();
        }

        return Unit.INSTANCE;
    }
}
