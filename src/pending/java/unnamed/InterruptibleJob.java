/*
 * Lets a completion event interrupt the thread that created the job, and lets that thread shut off
 * further interruption. A shared atomic state moves from 0 (armed) to 1 (interrupts blocked), or
 * from 0 to 2 (interrupt in progress) and then to 3 (interrupted). onCompletion and clearInterrupt
 * both compete with compare-and-set from 0, so exactly one of them wins. Any other state value is
 * rejected as illegal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleJob extends CompletionNode {
    public final Thread thread;
    /**
     * May still be null when clearInterrupt wins the race, and that case is tolerated.
     */
    public Disposable disposable;
    private volatile int _state$volatile;
    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state$volatile");

    public InterruptibleJob() {
        // clearInterrupt clears the interrupt flag of whichever thread calls it, so it only undoes
        // this interrupt when it runs on the thread captured here.
        this.thread = Thread.currentThread();
    }

    public static void failIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override
    public final boolean handlesCancelling() {
        return true;
    }

    @Override
    public final void onCompletion(Throwable th) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // States 1 to 3 mean interruption was already blocked or done, so a later
                // completion does nothing.
                if (i != 1 && i != 2 && i != 3) {
                    InterruptibleJob.failIllegalState(i);
                    throw null;
                }
                return;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 2)) {
                // State 2 is published before the interrupt, so clearInterrupt keeps spinning
                // instead of returning while the interrupt is being delivered; setting 3 ends that
                // wait.
                this.thread.interrupt();
                atomicIntegerFieldUpdater.set(this, 3);
                return;
            }
        }
    }

    // Waits while an interrupt is in progress, then clears it or disposes the handle
    public final void clearInterrupt() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 2) {
                    if (i != 3) {
                        InterruptibleJob.failIllegalState(i);
                        throw null;
                    }
                    // State 3: consumes the pending interrupt flag so it does not leak into later
                    // blocking calls on this thread.
                    Thread.interrupted();
                    return;
                }
                continue;
            }
            // Winning the move from 0 to 1 means onCompletion can no longer interrupt; the
            // disposable, if one is set, is then released.
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                Disposable disposable = this.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
        }
    }
}
