/*
 * Base for toggles that share one ReferenceCounter. setActive moves the counter's activeCount by
 * one on each real change of state and, unless a change is already being handled, reports moves
 * between zero and a positive count through onActive and onInactive. Subclasses supply isReady and
 * may override onRelease and handleEvent, which by default do nothing and return false. lastCount
 * starts at -1, and scheduler is only stored here.
 */
package unnamed;

public abstract class CountedToggle {
    public final ReferenceCounter counter;
    public final EventScheduler scheduler;
    public int lastCount;
    public boolean active;
    public CountedToggle(final ReferenceCounter counter, final EventScheduler scheduler) {
        this.counter = counter;
        this.lastCount = -1;
        this.scheduler = scheduler;
    }
    public void onRelease() {
    }
    public boolean handleEvent(final ToggleEvent toggleEvent) {
        return false;
    }
    public abstract boolean isReady();
    public final void setActive(final boolean active) {
        // Calling with the current value returns at once, so the count moves only on a real
        // change.
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            ReferenceCounter counter = this.counter;
            int previous = counter.activeCount;
            counter.activeCount = delta + previous;
            // The changingActiveState flag stops a nested call made from onActive or onInactive
            // from running its own loop; the outer loop sees that call's count change on its next
            // pass. Example: previous 0 and current 1 calls onActive; if that callback drops the
            // count back to 0, the next pass calls onInactive.
            if (!counter.changingActiveState) {
                counter.changingActiveState = true;
                try {
                    // Report each 0 <-> positive transition until the count stops changing
                    while (true) {
                        int current = counter.activeCount;
                        if (previous == current) {
                            break;
                        }
                        boolean becameInactive = previous > 0 && current == 0;
                        if (previous == 0 && current > 0) {
                            counter.onActive();
                        } else if (becameInactive) {
                            counter.onInactive();
                        }
                        previous = current;
                    }
                } finally {
                    counter.changingActiveState = false;
                }
            }
            // The field is read after the callbacks, so a callback that switched this toggle off
            // prevents the dispatch.
            if (this.active) {
                counter.dispatch(this);
            }
        }
    }
}
