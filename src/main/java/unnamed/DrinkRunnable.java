package unnamed;

import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView;

/** Posted by the water card (kind 19: after it unlocks the tracker): shows the card's new state, animated. */
public final class DrinkRunnable implements Runnable {
    public final DailyDrinkView view;
    public final int kind;

    public DrinkRunnable(DailyDrinkView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.refreshState(true);
    }
}
