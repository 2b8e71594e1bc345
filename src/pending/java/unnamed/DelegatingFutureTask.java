/*
 * Adapts either an async callable (zzhcf) or a plain Callable to the InterruptibleJob steps. kind
 * records which constructor ran: 0 for async, 1 for plain. runJob produces the value, and the
 * success hook passes it to the shared SettableFutureTask, a returned future through n and a plain
 * value through c. The failure hook passes any throwable to d.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzgvb;
import com.google.android.gms.internal.ads.zzhcf;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

// Runs an async or a plain callable and passes its outcome to the owning future.
public final class DelegatingFutureTask extends InterruptibleJob {
    public final SettableFutureTask future;
    public final Object source;
    public final int kind;

    public DelegatingFutureTask(SettableFutureTask futureTask, Callable callable) {
        super(1);
        this.kind = 1;
        this.future = futureTask;
        // The plain callable is null-checked here, since getClass throws NullPointerException on
        // null.
        callable.getClass();
        this.source = callable;
    }

    public DelegatingFutureTask(SettableFutureTask futureTask, zzhcf asyncCallable) {
        super(1);
        this.kind = 0;
        this.future = futureTask;
        this.source = asyncCallable;
    }

    @Override
    public final Object runJob() throws zzcmb {
        try {
            switch (this.kind) {
                case 0:
                    // A null future from the async callable is reported through ErrorReporter2,
                    // and null is returned instead of throwing.
                    ListenableFuture result = ((zzhcf) this.source).zza_8();
                    if (result == null) {
                        ErrorReporter2.report(zzgvb.a("AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.source));
                        result = null;
                    }
                    return result;
                default:
                    return ((Callable) this.source).call();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String describeJob() {
        switch (this.kind) {
            case 0:
                return ((zzhcf) this.source).toString();
            default:
                return ((Callable) this.source).toString();
        }
    }

    @Override
    public final boolean isTargetDone() {
        switch (this.kind) {
            case 0:
                // Both kinds report completion of the same owning future.
                return this.future.isDone();
            default:
                return this.future.isDone();
        }
    }

    @Override
    public final void onJobSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                this.future.n((ListenableFuture) obj);
                return;
            default:
                this.future.c(obj);
                return;
        }
    }

    @Override
    public final void onJobFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                this.future.d(th);
                return;
            default:
                this.future.d(th);
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
