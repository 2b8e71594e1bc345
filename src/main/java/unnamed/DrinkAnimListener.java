package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkWaterAnimView;

/**
 * Ends the cup's drink animation: the view's listener, if it still has one, is told once.
 */
public final class DrinkAnimListener extends AnimatorListenerAdapter {
    public final DrinkWaterAnimView view;
    public final int kind;

    public DrinkAnimListener(DrinkWaterAnimView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        DrinkListener listener = view.getListener();
        if (listener != null) {
            listener.onDrinkAnimationEnd();
        }
    }
}
