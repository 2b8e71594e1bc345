/*
 * Adapts one input into a ListenableFuture, choosing the behaviour by kind and treating target as
 * a different object type in each case. Case 0 may call b on its target and returns an
 * already-completed empty future. Case 1 runs a task on an executor and returns that task's
 * future. Cases 2, 3 and 5 ignore the input and return a future obtained from the target. Case 4
 * wraps a synchronous result. Any other kind adds the input as a suppressed exception and
 * rethrows.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;
import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzqt;
import com.google.android.gms.internal.measurement.zzqv;
import com.google.android.gms.internal.measurement.zzrf;
import com.google.android.gms.internal.measurement.zzth;
import com.google.android.gms.internal.measurement.zztj;
import com.google.android.gms.internal.measurement.zztp;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class ChainedFunction implements ResultMapper {
    public final int kind;
    public final Object target;

    public ChainedFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        // The cast in each case must match what the constructor was given for that kind, or a
        // ClassCastException is thrown.
        switch (this.kind) {
            case 0: {
                zzpg owner = (zzpg) this.target;
                int code = ((zzmk) object).a;
                // For example, code 29537 with owner.h.b() false calls owner.b(). A code outside
                // the list, or h.b() true, skips the call. Either way the result is the same
                // completed future.
                if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540
                        || code == 29541 || code == 29542 || code == 29543 || code == 29544)
                        && !owner.h.b()) {
                    owner.b();
                }
                return CompletedFuture.EMPTY;
            }
            case 1: {
                zzqt queue = (zzqt) this.target;
                zzqv request = (zzqv) object;
                IndexedTask task = new IndexedTask(20, queue, request);
                TaskExecutor v4 = queue.a.a();
                TaskFuture taskFuturePost = new TaskFuture(task);
                // The returned future is the one handed to the executor, so it completes when the
                // task has run.
                v4.execute(taskFuturePost);
                return taskFuturePost;
            }
            case 2: {
                zzrf ref = (zzrf) this.target;
                Void ignored = (Void) object;
                // The future in ref.e is passed through FutureUtils.fromFuture. The Void input is
                // not used.
                return FutureUtils.fromFuture((ListenableFuture) ref.e.get());
            }
            case 3: {
                zzafc ignored = (zzafc) object;
                return ((zztj) this.target).zzc();
            }
            case 4:
                // The step function is applied on the caller's thread, and its result is wrapped
                // with fromValue.
                return FutureUtils.fromValue(((StepFunction) this.target).apply(object));
            case 5: {
                zztp provider = (zztp) this.target;
                zzth ignored = (zzth) object;
                return provider.e.a();
            }
            default: {
                // The target holds the primary IOException. The input becomes its suppressed
                // exception, and the pair is thrown even though apply declares no checked
                // exception.
                IOException error = (IOException) this.target;
                error.addSuppressed((IOException) object);
                throw ChainedFunction.<RuntimeException>sneakyThrow(error);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the generic type is erased and has no effect at run time, so the original
        // exception propagates unchanged. The return type exists only so that a call can follow
        // throw.
        throw (T) thrown;
    }
}
