/*
 * Minimal queue contract: add a value, remove one, test emptiness.
 */
package unnamed;

public interface SimpleQueue {
    boolean offer(Object value);

    Object poll();

    boolean isEmpty();
}
