/*
 * Tracks timed operations in a singly linked queue that starts at the static head, guarded by one
 * global lock. enter schedules the node through TimeoutScheduler when it has a timeout or
 * deadline; exit removes it again and reports whether it had already timed out. state is 0 when
 * idle and 1 while queued, and exit treats 2 as timed out; calls to enter and exit must alternate.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class QueueNode extends TimeoutBase {
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static final Condition available;
    public static final long KEEP_ALIVE_TIME = 60000L;
    public static final long KEEP_ALIVE_TIME_NANOS;
    public int state;

    public void onTimeout() {
    }

    public QueueNode next;
    public static QueueNode head;
    public long expiryTime;

    public final void enter() {
        long timeoutMillis = this.timeout;
        boolean hasTimeout = this.hasDeadline;
        // A node with neither a timeout nor a deadline is never queued, and its later exit sees
        // state 0 and returns false.
        if (timeoutMillis == 0L && !hasTimeout) {
            return;
        }

        ReentrantLock lock = LOCK;
        lock.lock();

        try {
            if (this.state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            } else {
                this.state = 1;
                TimeoutScheduler.schedule(this, timeoutMillis, hasTimeout);
            }
        } finally {
            lock.unlock();
        }
    }

    // Returns true if the node had already timed out
    public final boolean exit() {
        ReentrantLock lock = LOCK;
        lock.lock();

        try {
            int prevState = this.state;
            this.state = 0;
            if (prevState != 1) {
                // This covers a node that was never queued (state 0, returns false) and one
                // already taken off the queue with state 2 (returns true); either way state has
                // been reset to 0.
                return prevState == 2;
            }

            // The search compares each node's successor with this, so head itself is never removed
            // and serves as the fixed start of the list; removal links the predecessor to
            // this.next.
            for(QueueNode pop = head; pop != null; pop = pop.next) {
                QueueNode next = pop.next;
                if (next == this) {
                    pop.next = this.next;
                    this.next = null;
                    return false;
                }
            }

            throw new IllegalStateException("node was not found in the queue");
        } finally {
            lock.unlock();
        }
    }

    static {
        Condition condition = LOCK.newCondition();
        available = condition;
        // 60000 ms converts to 60,000,000,000 ns.
        KEEP_ALIVE_TIME_NANOS = TimeUnit.MILLISECONDS.toNanos(60000L);
    }
}
