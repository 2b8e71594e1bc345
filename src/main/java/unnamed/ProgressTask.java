package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The water card's refresh (kind 15): loads today's cups off the main thread, then shows them with the updater. */
public final class ProgressTask implements Function2<Object, Object, Object> {
    public final ServiceContainer container;
    public final ProgressUpdater updater;
    public final int kind;

    public ProgressTask(ServiceContainer container, ProgressUpdater updater, Object continuation, int kind) {
        this.container = container;
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DailyWaterStore.io.execute(() -> {
            int cups = container.getStore().load();
            int target = ((GoalConfig) container.goalConfig).getTargetCups();
            new Handler(Looper.getMainLooper()).post(() -> updater.update(cups, target));
        });
        return Unit.INSTANCE;
    }
}
