/*
 * Declares a minimal object queue with an emptiness test, offer and poll.
 */
package unnamed;

public interface ObjectQueue
{
    boolean isEmpty();
    
    boolean offer(final Object p0);
    
    Object poll();
}
