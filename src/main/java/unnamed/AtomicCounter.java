/*
 * Holds a volatile int field "a" that callers change atomically through the shared static
 * counterUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
    public static final AtomicIntegerFieldUpdater counterUpdater = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
    public volatile int a;
}
