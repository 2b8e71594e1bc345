/*
 * Combines two futures into one ScheduledFuture: result, completion, cancellation state and
 * listeners come from the listenable delegate, while delay and ordering come from the scheduled
 * future. Cancelling goes to the delegate first and reaches the scheduled future only if the
 * delegate accepted it, so a delegate that has already finished leaves the schedule untouched.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingScheduledFuture extends ToolkitUtils implements ScheduledFuture, ListenableFuture, Future {
    /**
     * Source of results, done and cancelled state, and listener callbacks.
     */
    public final ListenableFutureDelegate future;
    /**
     * Used only for getDelay, compareTo and the follow-up cancel.
     */
    public final ScheduledFuture scheduledFuture;

    public ForwardingScheduledFuture(ListenableFutureDelegate listenableFutureDelegate, ScheduledFuture scheduledFuture) {
        super(14);
        this.future = listenableFutureDelegate;
        this.scheduledFuture = scheduledFuture;
    }

    @Override // unnamed.ToolkitUtils
    public final Object getValue() {
        // Exposes the listenable delegate, not the scheduled future.
        return this.future;
    }

    public final boolean cancelDelegate(boolean z) {
        return this.future.cancel(z);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture, java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        boolean zCancelDelegate = cancelDelegate(z);
        // When the delegate refuses, for example because it already completed, the scheduled
        // future is not cancelled and false is returned.
        if (zCancelDelegate) {
            this.scheduledFuture.cancel(z);
        }
        return zCancelDelegate;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        // Ordering among Delayed items follows the scheduled future's delay; a non-Delayed
        // argument throws ClassCastException at the cast.
        return this.scheduledFuture.compareTo(delayed);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override // java.util.concurrent.ScheduledFuture, java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout bounds only the wait on the delegate, not the scheduled delay.
        return this.future.get(timeout, timeUnit);
    }
}
