/*
 * One animator listener whose behaviour is chosen by `kind`, with `target` cast to a different
 * type for each kind. Only onAnimationEnd does work. For kinds 0, 1 and 3 the start, cancel and
 * repeat callbacks only dereference the animator, and kind 2 and other kinds do nothing there.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import evbevex.workoutplanner.weightloss.feature.doaction.SetFirstReminderActivity;
import evbevex.workoutplanner.weightloss.widget.WeekCalendarAnimationView;

import kotlin.reflect.KProperty;

public final class MultiAnimatorListener implements Animator.AnimatorListener {
    /**
     * Kind 0 expects an AnimationEndAction, 1 an InfoDialogFragment, 2 a SetFirstReminderActivity,
     * 3 an ImageView, and any other value a WeekCalendarAnimationView; a mismatched target fails
     * with ClassCastException when the animation ends.
     */
    public final int kind;
    public final Object target;

    public MultiAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void cancelAnimation(Animator animator) {
    }

    private final void endAnimation(Animator animator) {
    }

    private final void repeatAnimation(Animator animator) {
    }

    private final void startAnimation(Animator animator) {
    }

    private final void updateAnimation(Animator animator) {
    }

    private final void pauseAnimation(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                // getClass() here only forces a NullPointerException on a null animator.
                animator.getClass();
                break;
            case 1:
                animator.getClass();
                break;
            case 2:
                break;
            case 3:
                animator.getClass();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                animator.getClass();
                try {
                    ((AnimationEndAction) this.target).invoke();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 1:
                animator.getClass();
                InfoDialogFragment infoDialogFragment = (InfoDialogFragment) this.target;
                // The state is set before applyState() so the fragment applies its closing state.
                infoDialogFragment.currentState = infoDialogFragment.stateClosing;
                infoDialogFragment.applyState();
                break;
            case 2:
                SetFirstReminderActivity setFirstReminderActivity = (SetFirstReminderActivity) this.target;
                // After finishing, the listener is removed from the view's animator so this end
                // callback is not run again for that view.
                setFirstReminderActivity.finish();
                KProperty[] delegatedProperties = SetFirstReminderActivity.delegatedProperties;
                setFirstReminderActivity.getBinding().animatedView.animate().setListener(null);
                break;
            case 3:
                animator.getClass();
                ImageView imageView = (ImageView) this.target;
                float rotation = imageView.getRotation();
                // At exactly 360 degrees the image is already at a full turn and nothing more is
                // animated.
                if (rotation != 360.0f) {
                    ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(imageView, "rotation", rotation, 360.0f);
                    // Fraction of a turn still left; for example 270 degrees gives 0.25, so the
                    // duration below is 250 ms.
                    float f = (360.0f - rotation) / 360.0f;
                    // remaining part of a full turn, at one turn per second
                    long duration = (long) (1000.0f * f);
                    DebugLogger.log("rotation " + rotation + ", " + duration);
                    // A linear interpolator keeps the finishing turn at constant speed.
                    objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
                    objectAnimatorOfFloat.setDuration(duration);
                    objectAnimatorOfFloat.start();
                    break;
                }
                break;
            default:
                WeekCalendarAnimationView weekCalendarAnimationView = (WeekCalendarAnimationView) this.target;
                Typeface defaultTypeface = WeekCalendarAnimationView.defaultTypeface;
                // A 300 ms pulse from 1.0 up to 1.1 and back to 1.0; ScaleUpdateListener applies
                // each value to the calendar view.
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f);
                valueAnimatorOfFloat.setStartDelay(0L);
                valueAnimatorOfFloat.setDuration(300L);
                valueAnimatorOfFloat.addUpdateListener(new ScaleUpdateListener(weekCalendarAnimationView, 2));
                valueAnimatorOfFloat.start();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                animator.getClass();
                break;
            case 1:
                animator.getClass();
                break;
            case 2:
                break;
            case 3:
                animator.getClass();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                animator.getClass();
                break;
            case 1:
                animator.getClass();
                break;
            case 2:
                break;
            case 3:
                animator.getClass();
                break;
            default:
                break;
        }
    }
}
