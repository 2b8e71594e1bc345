/*
 * Handles uncaught exceptions by passing the throwable and the stored message to a logger reached
 * through the worker's owner. The method is synchronized, so concurrent reports from different
 * threads are handled one at a time.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;

public final class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {
    public final zzhz worker;
    public final String message;

    public UncaughtExceptionReporter(zzhz worker, String message) {
        this.worker = worker;
        this.message = message;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        zzgu logger = ((zzic) this.worker.a).f;
        zzic.i(logger);
        logger.f.b(th, this.message);
    }
}
