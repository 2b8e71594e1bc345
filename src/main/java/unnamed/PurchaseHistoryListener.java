package unnamed;

import java.util.ArrayList;

/** What BillingManager.queryHistory reports to: the purchase history, or why there is none. */
public interface PurchaseHistoryListener {
    void onError(String message);

    void onResults(ArrayList results);
}
