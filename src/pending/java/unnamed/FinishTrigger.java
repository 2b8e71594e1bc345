/*
 * Sets a PendingOperation's finished flag under the operation's own monitor, then calls process
 * after the lock is released.
 */
package unnamed;

public final class FinishTrigger
{
    public final PendingOperation target;

    public FinishTrigger(final PendingOperation target) {
        this.target = target;
    }

    public final void finish() {
        final PendingOperation target = this.target;
        synchronized (target) {
            target.finished = true;
        }
        this.target.process();
    }
}
