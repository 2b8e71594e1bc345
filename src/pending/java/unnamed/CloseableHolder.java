/*
 * Wraps a JobContext as an AutoCloseable scope, so closing it, for example at the end of a
 * try-with-resources block, cancels that context with no cause.
 */
package unnamed;

public final class CloseableHolder implements AutoCloseable, ScopeProvider {
    public final JobContext coroutineContext;

    public CloseableHolder(JobContext coroutineContext) {
        // A null context fails at construction rather than at close.
        coroutineContext.getClass();
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        ProgressState.cancel(this.coroutineContext, null);
    }

    @Override
    public final JobContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
