package unnamed;

import android.os.Handler;
import android.os.Looper;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkWaterActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The drink screen's start (kind 16): loads today's cups off the main thread, then shows the cup's level and the text. */
public final class DrinkWaterJob implements Function2<Object, Object, Object> {
    public final DrinkWaterActivity activity;
    public final int kind;

    public DrinkWaterJob(DrinkWaterActivity activity, Object continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ServiceContainer container = WaterRepository.holder.get(activity);
        DailyWaterStore.io.execute(() -> {
            int cups = container.getStore().load();
            int goal = ((GoalConfig) container.goalConfig).getTargetCups();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (activity.isFinishing()) {
                    return;
                }
                activity.progress = cups;
                activity.getBinding().content.cupView.updateLevel(cups, goal);
                DrinkWaterActivity.updateDescription(activity, cups, goal);
            });
        });
        return Unit.INSTANCE;
    }
}
