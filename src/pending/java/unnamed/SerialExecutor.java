/*
 * Wraps each command and hands the delegate one wrapper at a time, keeping it in activeTask.
 * execute adds to the queue under the lock and calls drainNext only when activeTask is null.
 * drainNext polls the next wrapper, stores it in activeTask and passes it on, so activeTask
 * becomes null only when it polls an empty queue. mode picks the wrapper type and whether
 * drainNext locks.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs queued tasks one after another on the wrapped executor.
public final class SerialExecutor implements Executor {
    /**
     * Modes 0 and 1 have their own branches; every other value takes the default branches, which
     * treat the executor as a TaskExecutor.
     */
    public final int mode;

    public final Object lock;
    public final ArrayDeque queue;
    public final Executor executor;
    public Runnable activeTask;

    public SerialExecutor(TaskExecutor executor) {
        // The TaskExecutor constructor always uses mode 2.
        this.mode = 2;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.executor = executor;
    }

    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Mode 1 rejects a null executor here; the other modes store it as given.
                executor.getClass();
                this.executor = executor;
                this.queue = new ArrayDeque();
                this.lock = new Object();
                return;
            default:
                this.executor = executor;
                this.queue = new ArrayDeque();
                this.lock = new Object();
                return;
        }
    }

    public final void drainNext() {
        switch (this.mode) {
            // Mode 0 polls without taking the lock itself; execute calls it while already holding
            // the lock.
            case 0: {
                Runnable next = (Runnable) this.queue.poll();
                this.activeTask = next;
                if (next != null) {
                    this.executor.execute(next);
                }
                return;
            }
            case 1:
                synchronized (this.lock) {
                    Runnable next = (Runnable) this.queue.poll();
                    this.activeTask = next;
                    if (next != null) {
                        this.executor.execute(next);
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    Runnable next = (Runnable) this.queue.poll();
                    this.activeTask = next;
                    if (next != null) {
                        ((TaskExecutor) this.executor).execute(next);
                    }
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.queue.add(new PairedRunnable(10, this, command));
                    // While a task is active, the new command only waits in the queue; it reaches
                    // the delegate on a later drainNext call.
                    if (this.activeTask == null) {
                        this.drainNext();
                    }
                }
                return;
            case 1:
                // Mode 1 rejects a null command before queuing it.
                command.getClass();
                synchronized (this.lock) {
                    this.queue.offer(new ArgsRunnable(12, command, this));
                    if (this.activeTask == null) {
                        this.drainNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.queue.add(new BoundRunnable(4, this, command));
                    if (this.activeTask == null) {
                        this.drainNext();
                    }
                }
                return;
        }
    }
}
