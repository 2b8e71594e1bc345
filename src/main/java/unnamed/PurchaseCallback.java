package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The start-up subscription check's sku callback (CoroutineTask observeSubscriptions, kind 11): a subscription that the
 * billing query verified is already recorded by the purchase listener, so it is only logged here.
 */
public final class PurchaseCallback implements Function1 {
    public final int kind;

    public PurchaseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sku) {
        Log.i("IapManager", "subscription verified: " + sku);
        return Unit.INSTANCE;
    }
}
