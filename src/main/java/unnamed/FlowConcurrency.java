/*
 * Default flow concurrency: the named property's value, else 16, bounded to 1..2147483647.
 */
package unnamed;

public abstract class FlowConcurrency {
    public static final int DEFAULT_CONCURRENCY = (int) CoroutineLauncher.getLongProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
}
