/*
 * Groups a config, a store and a metadata repository into one holder whose three fields are fixed
 * at construction.
 */
package unnamed;

public final class ComponentBundle {
    public final Config config;
    public final Store store;
    public final MetadataRepo dispatcher;

    public ComponentBundle(Config config, Store store, MetadataRepo dispatcher) {
        this.config = config;
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
