/*
 * Supplies a value in one of two modes, chosen by kind. Mode 0 asks the source's ValueProvider for
 * a zzqm. Any other mode schedules a DelayedTask on the source holder's executor and returns a
 * future that wraps both the task and its schedule.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzqm;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskSupplier implements ListenableSupplier {
    public final int kind;

    public final ListenableSupplier source;

    public DelayedTaskSupplier(ListenableSupplier listenableSupplier, int i) {
        this.kind = i;
        this.source = listenableSupplier;
    }

    @Override
    public final Object get() {
        // Each call fetches the source again, so the scheduling mode queues a fresh task every
        // time.
        int i = this.kind;
        if (i == 0) {
            // touches zzlk so its static state is set up first
            Object obj = zzlk.j;
            return (zzqm) ((ValueProvider) this.source.get()).provide();
        }
        ExecutorHolder executorHolder = (ExecutorHolder) this.source.get();
        DelayedTask task = new DelayedTask(TaskKey.INSTANCE);
        // 10000 milliseconds means the task starts ten seconds after scheduling.
        ScheduledFuture schedule = executorHolder.executor.schedule(task, 10000L, TimeUnit.MILLISECONDS);
        return new ForwardingScheduledFuture(task, schedule);
    }
}
