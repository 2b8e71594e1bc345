/*
 * Periodically removes expired tasks from a shared concurrent queue and passes each removed task
 * to a removal handler. When a time unit is given, the constructor starts a one-thread scheduled
 * pool that first runs run() after one interval, then repeats with that delay between runs. With a
 * null unit the interval is 0 and nothing is scheduled.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class TimedTaskScheduler implements Runnable {
    public final long intervalNanos;
    public final ConcurrentLinkedQueue tasks;
    public final TaskGroup removalHandler;
    public final ScheduledFuture scheduledTask;
    public final ScheduledExecutorService executor;
    public final ThreadFactory threadFactory;

    public TimedTaskScheduler(long interval, TimeUnit intervalUnit, ThreadFactory threadFactory) {
        this.intervalNanos = intervalUnit != null ? intervalUnit.toNanos(interval) : 0L;
        this.tasks = new ConcurrentLinkedQueue();
        this.removalHandler = new TaskGroup(0);
        this.threadFactory = threadFactory;
        ScheduledExecutorService scheduledThreadPool = null;
        if (intervalUnit != null) {
            // The pool uses the shared evictor factory; the threadFactory passed in is only stored
            // in a field.
            scheduledThreadPool = Executors.newScheduledThreadPool(1, SchedulerThreadFactories.evictorThreadFactory);
            this.scheduledTask = scheduledThreadPool.scheduleWithFixedDelay(this, this.intervalNanos, this.intervalNanos, TimeUnit.NANOSECONDS);
        } else {
            this.scheduledTask = null;
        }
        this.executor = scheduledThreadPool;
    }

    @Override
    public final void run() {
        if (!this.tasks.isEmpty()) {
            long nowNanos = System.nanoTime();
            Iterator it = ((Iterable) this.tasks).iterator();
            // Remove expired tasks; stops at the first one that has not expired yet.
            while (it.hasNext()) {
                TimedTask task = (TimedTask) it.next();
                if (task.expirationNanos <= nowNanos) {
                    // remove returns true only for the caller that actually took the task out, so
                    // if another thread removes it first, the handler is not called for it here.
                    if (this.tasks.remove(task)) {
                        this.removalHandler.remove(task);
                    }
                } else {
                    // Returning here relies on the queue holding tasks in expiration order. A task
                    // with an earlier expiration that sits behind a later one waits until the
                    // later one has also expired.
                    return;
                }
            }
        }
    }
}
