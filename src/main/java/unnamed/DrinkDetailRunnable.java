package unnamed;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity;

/** The water history's work: 1 loads the weeks of drinks (on its own thread) and shows them; 3 redraws the list. */
public final class DrinkDetailRunnable implements Runnable {
    public final DrinkDetailActivity activity;
    public final int kind;

    public DrinkDetailRunnable(DrinkDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.loadWeeks();
        } else {
            activity.getAdapter().notifyDataSetChanged();
        }
    }
}
