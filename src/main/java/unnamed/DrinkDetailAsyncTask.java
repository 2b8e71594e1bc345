package unnamed;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The water history's reload on a drink event (kind 0), on anko's background thread. */
public final class DrinkDetailAsyncTask implements Function1<Object, Unit> {
    public final DrinkDetailActivity activity;
    public final int kind;

    public DrinkDetailAsyncTask(DrinkDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object context) {
        activity.loadWeeks();
        return Unit.INSTANCE;
    }
}
