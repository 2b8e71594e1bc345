/*
 * Decorator that forwards a metadata load result or error to the wrapped callback, then shuts down
 * the given executor whether that callback returns or throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends MetadataLoadCallback {
    public final MetadataLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(MetadataLoadCallback metadataLoadCallback, ThreadPoolExecutor threadPoolExecutor) {
        super(0);
        this.callback = metadataLoadCallback;
        this.executor = threadPoolExecutor;
    }

    @Override // unnamed.MetadataLoadCallback
    public final void onSuccess(MetadataStore metadataStore) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onSuccess(metadataStore);
        } finally {
            // Runs in finally so an exception from the wrapped callback still ends the executor;
            // shutdown lets queued tasks finish but refuses new ones.
            threadPoolExecutor.shutdown();
        }
    }

    @Override // unnamed.MetadataLoadCallback
    public final void onError(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onError(th);
        } finally {
            // Same release path as onSuccess, so the executor is shut down after an error too.
            threadPoolExecutor.shutdown();
        }
    }
}
