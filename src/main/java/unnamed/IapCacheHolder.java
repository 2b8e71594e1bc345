package unnamed;

import android.app.Activity;

/**
 * The app's roles of the R8-merged MultiTypeHolder (kept out): the billing cache instance (DataHelper.getCacheInstance, init),
 * the purchase entry (makePurchase) and the (owner, kind) callbacks the screens store; evidence: those callers' lines.
 */
public final class IapCacheHolder {
    /** The shared cache instance (DataHelper.getCacheInstance). */
    public static volatile IapCacheHolder instance;

    public final Object owner;
    public final int kind;

    public IapCacheHolder(int kind) {
        this(null, kind);
    }

    public IapCacheHolder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The billing cache's connect: no billing service answers in this build, so there is nothing to connect to. */
    public void init(Activity activity, Object listener) {
    }

    /** Buys a product through the built BillingManager: no billing service answers, so the listener hears that. */
    public static void makePurchase(Activity activity, String productId, PurchaseListener listener, boolean preferSingle) {
        BillingManager.log(activity, "makePurchase " + productId + ": no billing service");
        listener.onInitFailed("billing service unavailable");
    }
}
