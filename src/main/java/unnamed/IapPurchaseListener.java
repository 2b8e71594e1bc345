package unnamed;

import android.util.Log;

import evbevex.workoutplanner.weightloss.feature.me.IapActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The premium screen's purchase of one product: a success hands the product to onPurchased (the screen logs it and
 * closes); a failure is logged. The billing stand-in never completes a purchase, so the user stays unpaid.
 */
public final class IapPurchaseListener implements PurchaseListener {
    public final String sku;
    public final IapActivity activity;
    public final Function1 onPurchased;
    public final SubscribeSource source;

    public IapPurchaseListener(String sku, IapActivity activity, Function1 onPurchased, SubscribeSource source) {
        this.sku = sku;
        this.activity = activity;
        this.onPurchased = onPurchased;
        this.source = source;
    }

    @Override
    public void onInitFailed(String error) {
        Log.i("IapManager", "initFailed: " + error);
    }

    @Override
    public void onPurchaseSuccess(List purchases) {
        onPurchased.invoke(sku);
    }

    @Override
    public void onPurchaseFailed(String error) {
        Log.i("IapManager", "onPurchaseFailed: " + error);
    }
}
