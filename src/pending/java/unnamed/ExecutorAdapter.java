/*
 * Lets a plain ExecutorService stand in for the zzaco executor interface by forwarding each
 * runnable to it unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaco;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorAdapter implements zzaco {

    public final Executor executor;

    public ExecutorAdapter(ExecutorService executorService) {
        super();
        this.executor = ((Executor)executorService);
    }

    @Override  // com.google.android.gms.internal.ads.zzaco
    public final void execute(Runnable runnable) {
        // Runs on whatever threads the wrapped service owns, and rejection follows that service's
        // policy.
        this.executor.execute(runnable);
    }
}
