/*
 * Kotlin Function1 callback for the in-app purchase screen, with classId choosing the behaviour.
 * Id 0 takes a LinearLayoutCompat and starts a subscription purchase, while id 1 and every other
 * id take a SKU string, record it on the activity and finish the purchase. The purchase path takes
 * the first SKU from one of two SkuHolder lists, depending on AdjustDiffHelper.enabled. It logs a
 * start event and passes the SKU to IapCacheHolder.makePurchase with a listener that holds an id-1
 * handler, so a finished purchase comes back through case 1. Every branch returns Unit.INSTANCE,
 * as a Kotlin function value must.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.me.IapActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IapActionHandler implements Function1 {
    // Selects which action this handler performs
    public final int classId;
    public final IapActivity activity;

    public IapActionHandler(IapActivity iapActivity, int id) {
        this.classId = id;
        this.activity = iapActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) obj;
                // getClass() on the argument throws NullPointerException for null before any
                // purchase work starts.
                linearLayoutCompat.getClass();
                IapActivity iapActivity = this.activity;
                String first;
                String second;
                if (iapActivity.getPlanType() == 1) {
                    first = "";
                    second = "";
                } else {
                    first = "";
                    second = "";
                }
                final String str = StringUtils.join(first, second);
                int planType = iapActivity.getPlanType();
                String str2;
                if (planType == 1) {
                    str2 = StringUtils.join("", "");
                } else if (planType == 2) {
                    str2 = StringUtils.join("", "");
                } else if (planType == 3) {
                    str2 = StringUtils.join("", "");
                } else if (planType == 4) {
                    str2 = StringUtils.join("", "");
                } else {
                    str2 = "";
                }
                // The plan-type labels travel with the purchase inside this SubscribeSource, which
                // the listener receives below.
                final SubscribeSource purchaseRequest = new SubscribeSource(str, str2);
                final IapActivity iapActivity2 = this.activity;

                // This id-1 handler is what the purchase listener holds, so the bought SKU reaches
                // logPurchase and finishPurchase.
                final IapActionHandler iapActionHandler1 = new IapActionHandler(iapActivity2, 1);
                GlobalScope logTarget = GlobalScope.INSTANCE;
                try {
                    // get(0) throws on an empty list, and that exception goes to the catch below,
                    // which shows a dialog instead of purchasing.
                    String str3 = (String) ((!AdjustDiffHelper.enabled ? SkuHolder.fallbackSkus : SkuHolder.primarySkus).get(0));
                    String str4 = "[IAP] event=purchase_start entry=subscribe sku=" + str3;
                    App app = AppHolder.app;
                    // Logging runs on the IO dispatcher in GlobalScope and is skipped while
                    // AppHolder.app is null, but the purchase still goes ahead.
                    if (app != null) {
                        CoroutineDispatcher dispatcherHandle = Dispatchers.getDefault();
                        CoroutineBuilders.launch(logTarget, Dispatchers.getIO(), new LogEvent(app, true, true, str4, null), 2);
                    }
                    IapCacheHolder.makePurchase(iapActivity2, str3, new IapPurchaseListener(str3, iapActivity2, iapActionHandler1, purchaseRequest), false);
                } catch (Exception e) {
                    // The exception message is logged in the same event format as the start event,
                    // again only when an App is available.
                    String strConcat = BuilderHelper.concat("[IAP] event=purchase_exception entry=subscribe msg=", e.getMessage());
                    App app2 = AppHolder.app;
                    if (app2 != null) {
                        CoroutineDispatcher dispatcherHandle2 = Dispatchers.getDefault();
                        CoroutineBuilders.launch(logTarget, Dispatchers.getIO(), new LogEvent(app2, true, true, strConcat, null), 2);
                    }
                    e.printStackTrace();
                    // Any failure in SKU lookup, logging or makePurchase ends here, with a dialog
                    // built from DialogConfig shown over the activity.
                    AppLifecycleManager.create(new DialogConfig(10), iapActivity2).show();
                }
                return Unit.INSTANCE;
            case 1:
                String sku = (String) obj;
                // Case 1 rejects a null SKU through getClass() before it records anything.
                sku.getClass();
                this.activity.logPurchase(sku);
                this.activity.finishPurchase();
                return Unit.INSTANCE;
            default:
                String sku2 = (String) obj;
                this.activity.logPurchase(sku2);
                this.activity.finishPurchase();
                return Unit.INSTANCE;
        }
    }
}
