/*
 * Routes unrelated callback interfaces (billing, search) through one class:
 * each method casts the shared target field to the one type it needs and forwards to it. An
 * instance therefore only works for the methods that match the object it was built with. Calling
 * a method whose cast does not match throws ClassCastException.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import android.util.Log;
import android.view.View;


import com.android.billing.data.SkuDetail;
import com.android.billingclient.api.Purchase;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ObjectWrapperAdapter implements PurchaseListener, SearchView.OnQueryTextListener {
    /**
     * Chooses the branch taken in onInitFailed (kind 0).
     */
    public final int kind;
    /**
     * The one object every callback casts and delegates to; only the constructors assign it, and
     * no method here reassigns it.
     */
    public Object target;

    /**
     * General form: the caller supplies both the delegate and the kind, and they must match the
     * methods later invoked.
     */
    public ObjectWrapperAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Records only the newest purchase in the list, picked by the time returned from d(), then
     * hands the whole list to the target. Example: purchases with times 100, 300 and 300 select
     * the first 300 one, because a later entry replaces the pick only when it is strictly newer. A
     * null or empty list, or a newest purchase with no product id, records and forwards nothing.
     */
    @Override
    public final void onPurchaseSuccess(List list) {
        Purchase purchase;
        Object latest;
        Log.i("IapManager", "onPurchaseSuccess");
        String type = null;
        if (list != null) {
            Iterator it = list.iterator();
            if (!it.hasNext()) {
                latest = null;
            } else {
                latest = it.next();
                if (it.hasNext()) {
                    long latestTime = ((Purchase) latest).getPurchaseTime();
                    do {
                        Object next = it.next();
                        long time = ((Purchase) next).getPurchaseTime();
                        if (latestTime < time) {
                            latest = next;
                            latestTime = time;
                        }
                    } while (it.hasNext());
                }
            }
            purchase = (Purchase) latest;
        } else {
            purchase = null;
        }
        if (purchase != null) {
            // Only the first product id of the chosen purchase is recorded.
            String productId = (String) CollectionsHelper.firstOrNull(purchase.getProducts());
            if (productId != null) {
                long purchaseTime = purchase.getPurchaseTime();
                String originalJson = purchase.getOriginalJson();
                String accountId = purchase.getAccountIdentifiers() == null ? null : purchase.getAccountIdentifiers().getObfuscatedAccountId();
                // A missing account id is passed on as an empty string, so recordPurchase does not
                // receive null for it from this call.
                if (accountId == null) {
                    accountId = "";
                }
                AdConfig5 adConfig5 = AdConfig5.INSTANCE;
                SkuDetail skuDetail = AdConfig5.getSkuDetail(productId);
                // The type stays null when no SKU detail is known for the product, and the
                // purchase is still recorded.
                if (skuDetail != null) {
                    type = skuDetail.getType();
                }
                AdConfig5.recordPurchase(purchaseTime, productId, originalJson, accountId, type);
                ((PurchaseVerifiedHandler) this.target).onPurchasesVerified(list);
            }
        }
    }

    @Override
    public final void onInitFailed(String error) {
        // Kind 0 launches a log event on a coroutine, only when the application instance is set,
        // and also writes to the Billing debug log; every other kind writes to Logcat and builds
        // an error event with code 3.
        switch (this.kind) {
            case 0: {
                String str = "[IAP] event=check_gp_subs_init_failed error=".concat(error);
                App app = AppHolder.app;
                if (app != null) {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    CoroutineDispatcher dispatcherHolder = Dispatchers.getIO();
                    LogEvent logEvent = new LogEvent(app, true, true, str, null);
                    CoroutineBuilders.launch(GlobalScope.INSTANCE, dispatcherHolder, logEvent, 2);
                }
                DebugLogger.tag("Billing").log("initFailed: ".concat(error));
                return;
            }
            default: {
                Log.i("IapManager", "initFailed: ".concat(error));
                new PurchaseErrorEvent(3, error);
                return;
            }
        }
    }

    @Override
    public final void onPurchaseFailed(String error) {
        Log.i("IapManager", "onPurchaseFailed: ".concat(error));
        // A message containing the user-cancel text produces no event; any other failure builds an
        // error event with code 5.
        if (StringSplitter.contains(error, "1 # User canceled", false)) {
            return;
        }
        new PurchaseErrorEvent(5, error);
    }

    /**
     * Every non-null change, including empty text, is sent to the view model as a search action
     * and returns true; null returns false.
     */
    @Override
    public boolean onQueryTextChange(String query) {
        if (query == null) {
            return false;
        }
        ReplaceExerciseActivity activity = (ReplaceExerciseActivity) this.target;
        activity.getViewModel().dispatch(new SearchQueryAction(query));
        return true;
    }

    /**
     * A blank or null submission returns false and dispatches nothing; otherwise the keyboard is
     * hidden from the focused view before the same search action is dispatched.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        ReplaceExerciseActivity activity = (ReplaceExerciseActivity) this.target;
        if (query != null && !StringSplitter.isBlank(query)) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                Clock.hideKeyboard(currentFocus);
            }
            activity.getViewModel().dispatch(new SearchQueryAction(query));
            return true;
        }
        return false;
    }
}
