package unnamed;

import android.os.Handler;
import android.os.Looper;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkWaterAnimView;

/**
 * Updates a water-drinking view in two steps: kind 0 sets the level from `startValue` to
 * `endValue`, then posts a kind 1 copy to the main looper, which starts the drink animation with
 * the same values and callback. The two constructors differ only in argument order, and that order
 * alone picks the kind.
 */
public final class DrinkWaterRunnable implements Runnable
{
    public final int endValue;
    public final DrinkWaterAnimView view;
    public final BitmapPool callback;
    public final int startValue;
    public final int kind;

    public DrinkWaterRunnable(final DrinkWaterAnimView view, final int startValue, final int endValue, final BitmapPool callback) {
        this.kind = 0;
        this.view = view;
        this.startValue = startValue;
        this.endValue = endValue;
        this.callback = callback;
    }

    public DrinkWaterRunnable(final DrinkWaterAnimView view, final BitmapPool callback, final int startValue, final int endValue) {
        this.kind = 1;
        this.view = view;
        this.callback = callback;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Kind 1, built only by the second constructor, starts the animation.
                DrinkWaterAnimView.animateDrink(this.view, this.startValue, this.endValue, this.callback);
                return;
            }
            case 0: {
                try {
                    this.view.updateLevel(this.startValue, this.endValue);
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                // Posted even when `updateLevel` threw, so the animation still runs after a failed
                // level update.
                new Handler(Looper.getMainLooper()).post(new DrinkWaterRunnable(this.view, this.callback, this.startValue, this.endValue));
            }
        }
    }
}
