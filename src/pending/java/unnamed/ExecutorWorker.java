/*
 * Runs WorkerTasks on a ScheduledExecutorService and tracks each submitted task in a HandleGroup,
 * so that dispose releases them all together. Once the worker is disposed, it accepts no more work
 * and schedule returns EmptyHandle.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorWorker extends SchedulerWorker {

    public final HandleGroup tasks;
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new HandleGroup(0);
    }

    @Override
    public final CancelHandle schedule(WorkerTask task) {
        boolean isDisposed = this.disposed;
        EmptyHandle empty = EmptyHandle.INSTANCE;
        if (isDisposed) {
            return empty;
        } else {
            // The task is registered in tasks before submission. The returned TrackedTask is the
            // caller's cancel handle, and setFuture attaches the executor's Future to it.
            TrackedTask runnable = new TrackedTask(task, tasks);
            this.tasks.add(runnable);
            ExecutorService service = this.executor;
            try {
                runnable.setFuture(service.submit((Callable<?>) runnable));
                return runnable;
            } catch (RejectedExecutionException ex) {
                this.dispose();
                CoroutineBuilders.reportError(ex);
            }
            return empty;
        }
    }

    @Override
    public final void dispose() {
        // The flag makes every dispose call after the first a no-op.
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }
    }
}
