package unnamed;

import com.android.billingclient.api.Purchase;

import evbevex.workoutplanner.weightloss.App;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The premium screen's purchase-verified step (the app's case of the merged CallbackDispatcherHolder, kind 29): a
 * verified purchase of one of the app's products is logged and handed to the screen's sku callback; any other product
 * is logged as a verify error.
 */
public final class PurchaseVerifiedHandler {
    public final Function1 target;

    public PurchaseVerifiedHandler(Function1 target) {
        this.target = target;
    }

    public void onPurchasesVerified(List list) {
        if (list == null) {
            return;
        }
        Purchase purchase = (Purchase) CollectionUtils.firstOrNull(list);
        if (purchase == null) {
            return;
        }
        String sku = CollectionUtils.firstOrNull(purchase.getProducts());
        if (sku == null) {
            return;
        }
        boolean known = Arrays.asList("evbevex.workoutplanner.weightloss.annual", "evbevex.workoutplanner.weightloss.lifetime",
                "evbevex.weightloss.year", "evbevex.weightloss.month").contains(sku);
        String message = known ? "[IAP] event=global_success sku=".concat(sku)
                : "[IAP] event=purchase_verify_error entry=global sku=".concat(sku);
        App app = AppHolder.app;
        if (app != null) {
            CoroutineBuilders.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), new LogEvent(app, true, true, message, null), 2);
        }
        if (known) {
            Analytics2.log(AdEventTracker.appContext(), "subscribe_success", sku);
            target.invoke(sku);
            return;
        }
        Analytics2.log(AdEventTracker.appContext(), "subscribe_verify_error", sku);
    }
}
