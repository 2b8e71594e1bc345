/*
 * Zero-argument supplier that hands one piece of a day-streak activity's view-model setup to a
 * caller. A kind code fixed at construction chooses the piece.
 */
package unnamed;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;

public final class DayStreakViewModelSource extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final DayStreakActivity activity;

    public DayStreakViewModelSource(DayStreakActivity dayStreakActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = dayStreakActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DayStreakActivity dayStreakActivity = this.activity;
        // Kind 0 gives the default factory, kind 1 the view-model store, and any other value the
        // default creation extras.
        switch (kind) {
            case 0:
                return dayStreakActivity.getDefaultViewModelProviderFactory();
            case 1:
                return dayStreakActivity.getViewModelStore();
            default:
                return dayStreakActivity.getDefaultViewModelCreationExtras();
        }
    }
}
