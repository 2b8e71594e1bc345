/*
 * Builds one shared AnalyticsHolder when the class loads, configured with an IndexedSupplier
 * created from 17.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final AnalyticsHolder DEFAULT_DISPATCHER;

    static {
        IndexedSupplier config = new IndexedSupplier(17);
        DEFAULT_DISPATCHER = new AnalyticsHolder(config);
    }
}
