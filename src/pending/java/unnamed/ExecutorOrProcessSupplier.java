/*
 * ListenableSupplier with two shared instances chosen by variant. Variant 0 builds a new
 * single-thread scheduled executor on each get and returns it as an ExecutorHolder. Any other
 * variant asks ActivityManager for this process's memory state and returns a Boolean computed from
 * its importance.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzlk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorOrProcessSupplier implements ListenableSupplier {
    public final int variant;

    public ExecutorOrProcessSupplier(final int variant) {
        this.variant = variant;
    }

    public static final ExecutorOrProcessSupplier executorSupplier   = new ExecutorOrProcessSupplier(0);
    public static final ExecutorOrProcessSupplier memoryStateSupplier = new ExecutorOrProcessSupplier(1);

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                final Object obj = zzlk.j;
                final ScheduledExecutorService executor
                    = Executors.newSingleThreadScheduledExecutor(ThreadFactories.defaultFactory);
                // An executor that is already an ExecutorHolder is returned as is instead of being
                // wrapped a second time.
                if (executor instanceof ExecutorHolder) {
                    return (ExecutorHolder) executor;
                }
                return new ExecutorHolder(executor);
            }
            default: {
                // True when the process importance is 400 or higher
                boolean status = false;
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                    new ActivityManager.RunningAppProcessInfo();
                try {
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                } catch (RuntimeException e) {
                    Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", e);
                    return status;
                }
                Log.i("PhenotypeProcessReaper", "Memory state is: " + runningAppProcessInfo.importance);
                // A larger importance number means less important, so for example importance 300
                // gives false and 400 or 500 give true.
                status = 400 <= runningAppProcessInfo.importance;
                return status;
            }
        }
    }
}
