package unnamed;

import java.util.List;

import evbevex.workoutplanner.weightloss.feature.ad.AdVideoUnlockActivity;
import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;
import evbevex.workoutplanner.weightloss.feature.me.IapActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The guide premium page's buttons: 0 back, 1 continue (buys the chosen subscription; once bought the guide goes on to
 * its plan; the billing stand-in never sells, so the page stays), 2 later (on to the plan), 3 month row, 4 year row.
 */
public final class ClickListener implements Function1 {
    public final GuideIapActivity activity;
    public final int kind;
    /**
     * The video-unlock page's buttons (AdVideoUnlockActivity): 0 close, 1 share, 2 terms, 3 play (watch the unlock video:
     * the ad stand-in has none, so the page stays), 4 the premium tip (the premium page). No file gives a share text or
     * a terms link, so 1 and 2 open nothing.
     */
    public final AdVideoUnlockActivity unlockActivity;

    public ClickListener(GuideIapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.unlockActivity = null;
    }

    public ClickListener(AdVideoUnlockActivity unlockActivity, int kind) {
        this.activity = null;
        this.kind = kind;
        this.unlockActivity = unlockActivity;
    }

    @Override
    public final Object invoke(Object view) {
        if (unlockActivity != null) {
            if (kind == 0) {
                unlockActivity.dismiss();
            } else if (kind == 4) {
                IapActivity.start(unlockActivity, 2);
            }
            return Unit.INSTANCE;
        }
        GuideIapActivity a = activity;
        switch (kind) {
            case 0:
                a.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                String sku = ((PlanState) a.getViewModel().state.flow.getValue()).selectedSku;
                IapCacheHolder.makePurchase(a, sku, new PurchaseListener() {
                    @Override
                    public void onInitFailed(String error) {
                        a.dismissProgressDialog();
                    }

                    @Override
                    public void onPurchaseSuccess(List purchases) {
                        a.dismissProgressDialog();
                        a.openNewUserGuidePlan();
                    }

                    @Override
                    public void onPurchaseFailed(String error) {
                        a.dismissProgressDialog();
                    }
                }, false);
                break;
            case 2:
                a.openNewUserGuidePlan();
                break;
            case 3:
                a.selectPlan(GuideIapViewModel.MONTH_SKU, a.monthImgSelect, a.yearImgSelect, a.yearNoSelectBg, a.monthNoSelectBg, a.yearSelectBg, a.monthSelectBg);
                break;
            default:
                a.selectPlan(GuideIapViewModel.YEAR_SKU, a.yearImgSelect, a.monthImgSelect, a.monthNoSelectBg, a.yearNoSelectBg, a.monthSelectBg, a.yearSelectBg);
                break;
        }
        return Unit.INSTANCE;
    }
}
