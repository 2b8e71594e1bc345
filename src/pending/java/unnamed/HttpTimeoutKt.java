/*
 * Holds the logger and plugin object for Ktor's HttpTimeout client plugin, and converts long
 * timeouts to int.
 */
package unnamed;

public abstract class HttpTimeoutKt {

    public static final KtorLogger logger = KtorLoggers.create("io.ktor.client.plugins.HttpTimeout");

    public static final ClientPlugin plugin;

    static {
        plugin = new ClientPlugin("HttpTimeout", TimeoutConfigFactory.INSTANCE, new IndexedLambda(9));
    }

    // Long.MAX_VALUE means "no timeout" and maps to 0
    public static final int clampToInt(long j) {
        if(j != Long.MAX_VALUE) {
            // Out-of-range values saturate: 3000000000 becomes 2147483647 and -3000000000 becomes
            // -2147483648.
            return j < -2147483648L ? -2147483648 : (j > 2147483647L ? 2147483647 : (int)j);
        }
        return 0;
    }
}
