/*
 * Supplies a value chosen by kind. Kind 0 wraps the source ArrayList in a zzru. Any other kind
 * builds a ListenableFuture chain from a zzrf source: the zzd future of the zzmj taken from its b
 * gets a fallback for zzmk failures, is then transformed by StepFunction on the executor taken
 * from its c, and a CompletionHandler is attached before the result is returned.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.measurement.zzmj;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzrf;
import com.google.android.gms.internal.measurement.zzru;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class DeferredTaskSupplier implements ListenableSupplier {
    public final int kind;
    public final Object source;

    public DeferredTaskSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    /**
     * Each call builds a new object or future chain; nothing is cached between calls.
     */
    @Override // unnamed.ListenableSupplier
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                Object obj2 = zzlk.j;
                return new zzru((ArrayList) obj);
            default:
                zzrf zzrfVar = (zzrf) obj;
                ExecutorHolder v = (ExecutorHolder) zzrfVar.c.get();
                // getClass() throws if either provider returns null, before any future is created.
                v.getClass();
                zzmj zzmjVar = (zzmj) zzrfVar.b.get();
                zzmjVar.getClass();
                ListenableFuture futureZzd = zzmjVar.zzd();
                int level = FutureSettings.level;
                FallbackFunction fallback = FallbackFunction.INSTANCE;
                int flags = FutureDefaults.flags;
                // Falls back when the source future fails with zzmk.
                FallbackFuture fallbackFuture = new FallbackFuture(futureZzd, zzmk.class, fallback);
                // The fallback runs when the source future completes, on v wrapped by
                // AdEventLogger.wrapExecutor.
                futureZzd.addListener(fallbackFuture, AdEventLogger.wrapExecutor(v, fallbackFuture));
                ListenableFuture listenableFutureF = FutureUtils.transform(fallbackFuture, new StepFunction(zzrfVar, 2), v);
                // The handler is attached to the same future that is returned, so it runs whether
                // or not the caller listens.
                listenableFutureF.addListener(new CompletionHandler(listenableFutureF, 29), v);
                return listenableFutureF;
        }
    }
}
