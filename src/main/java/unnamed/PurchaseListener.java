package unnamed;

import java.util.List;

/** Told how a purchase through the billing library went (the IAP screens' and the purchase holders' callback). */
public interface PurchaseListener {
    void onInitFailed(String error);

    void onPurchaseSuccess(List purchases);

    void onPurchaseFailed(String error);
}
