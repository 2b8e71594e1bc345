package unnamed;

public final class StoreHolder extends StoreContainer
{
    public final ValueStore primaryStore;
    public final ValueStore secondaryStore;
    public final ValueStore counterStore;

    public StoreHolder(final StoreFactory factory) {
        super();
        KeyBuilder.build("", "");
        this.primaryStore = factory.create(KeyBuilder.build("", ""), false, null);
        this.secondaryStore = factory.create(KeyBuilder.build("", ""), false, null);
        this.counterStore = factory.create(KeyBuilder.build("", ""), true, 0);
    }
}
