package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Writes each step of the cup's fill animation (an int percentage of the day's goal) into the
 * cup's progress text.
 */
public final class DrinkUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PickerBinding binding;
    public final int kind;

    public DrinkUpdateListener(PickerBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ((TextView) binding.tvProgress).setText(animator.getAnimatedValue() + "%");
    }
}
