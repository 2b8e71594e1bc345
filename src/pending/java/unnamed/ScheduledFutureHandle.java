/*
 * Disposable wrapper around a ScheduledFuture: dispose cancels it without interrupting a run
 * already in progress, and toString names the wrapped future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements Disposable {
    public final ScheduledFuture future;
    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
    public ScheduledFutureHandle(final ScheduledFuture future) {
        this.future = future;
    }
}
