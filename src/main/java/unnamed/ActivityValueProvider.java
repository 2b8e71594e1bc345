package unnamed;

import evbevex.workoutplanner.weightloss.feature.daily.MyDailySettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazy values of the daily settings screen: kind 1 is its card adapter over the screen's working card order and
 * shown states, with the screen as listener; kind 0 gives nothing (Unit).
 */
public final class ActivityValueProvider implements Function0 {
    public final MyDailySettingActivity activity;
    public final int kind;

    public ActivityValueProvider(MyDailySettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind != 1) {
            return Unit.INSTANCE;
        }
        DailySettingCardAdapter adapter = new DailySettingCardAdapter();
        adapter.items = this.activity.getConfigList();
        adapter.checkedStates = this.activity.getCardStatusMap();
        adapter.listener = this.activity;
        adapter.setHasStableIds(true);
        return adapter;
    }
}
