package unnamed;

import java.util.List;

/** The billing listener that BillingManager.setListener keeps: it hands each billing event on to the screen's listener. */
public final class BillingListenerProxy implements PurchaseListener {
    public final BillingManager manager;
    public final PurchaseListener listener;

    public BillingListenerProxy(BillingManager manager, PurchaseListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onInitFailed(String error) {
        listener.onInitFailed(error);
    }

    @Override
    public void onPurchaseSuccess(List purchases) {
        listener.onPurchaseSuccess(purchases);
    }

    @Override
    public void onPurchaseFailed(String error) {
        listener.onPurchaseFailed(error);
    }
}
