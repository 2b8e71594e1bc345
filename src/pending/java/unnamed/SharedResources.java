/*
 * Holds two process-wide objects created once at class load: a NetworkRequestTracker and a
 * BoundedPool built with the argument 5.
 */
package unnamed;

public abstract class SharedResources {
    public static final NetworkRequestTracker sharedMonitor = new NetworkRequestTracker();
    public static final BoundedPool fixedPool = new BoundedPool(5);
}
