/*
 * Holds one process-wide, thread-safe, untyped queue in a public static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ObjectPools {
    public static final ConcurrentLinkedQueue POOL = new ConcurrentLinkedQueue<>();
}
