package unnamed;

import android.content.Context;
import android.view.View;

import evbevex.workoutplanner.weightloss.feature.daily.DailyDrinkView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The water card's cup buttons (kind 0: take back the last cup of today, 1: log a cup of the chosen size). */
public final class DebouncedClickListener implements Function1<View, Unit> {
    public final DailyDrinkView view;
    public final int kind;

    public DebouncedClickListener(DailyDrinkView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View clicked) {
        Context context = view.getContext();
        DailyWaterStore store = ServiceContainer.locator.resolve(context).getStore();
        if (kind == 1) {
            WaterRecorder.INSTANCE.record(System.currentTimeMillis());
        } else {
            store.removeLast();
        }
        view.postDelayed(() -> view.refreshState(true), 300L);
        return Unit.INSTANCE;
    }
}
