/*
 * Every instance shares the one static TaskDispatcher; active is per instance and starts false.
 */
package unnamed;

public final class PoolHolder extends BaseWrapper {
    public static final TaskDispatcher pool = new TaskDispatcher(4);
    public boolean active;

    public PoolHolder(PurchaseQueryListener purchaseQueryListener) {
        super(purchaseQueryListener);
    }
}
