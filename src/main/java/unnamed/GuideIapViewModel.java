package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The guide premium page's view model (as GuideIapActivity, CheckedChangeListener2 0 and CoroutineTask 16 use it):
 * one PlanState; the year subscription is chosen first and is the one with the free trial; picking a plan or switching
 * the trial updates it. Prices are the billing library's when it knows the products, else the shown defaults (the billing
 * stand-in knows none).
 */
public final class GuideIapViewModel extends ViewModel {
    public static final String MONTH_SKU = "evbevex.workoutplanner.weightloss.monthly";
    public static final String YEAR_SKU = "evbevex.workoutplanner.weightloss.annual";

    private final MutableStateFlow flow = StateFlowKt.MutableStateFlow(new PlanState("$9.99", "$39.99", "$119.88", YEAR_SKU, YEAR_SKU, false));
    public final StateHolder state = new StateHolder(flow);
    public final StateHolder store = state;

    private PlanState current() {
        return (PlanState) flow.getValue();
    }

    public final void dispatch(Object event) {
        if (event instanceof SelectPlanEvent) {
            flow.setValue(current().withSelected(((SelectPlanEvent) event).planType));
        } else if (event instanceof CheckedChangedEvent) {
            flow.setValue(current().withFreeTrial(((CheckedChangedEvent) event).isChecked));
        }
    }

    public final void onEvent(Object event) {
        dispatch(event);
    }

    /** The offer's prices as billing knows them (the defaults when it knows none). */
    public final void loadPrices() {
        PlanState plan = current();
        flow.setValue(plan.withPrices(AdjustDiffHelper.getOfferPriceOrDefault(MONTH_SKU, plan.monthPrice),
                AdjustDiffHelper.getOfferPriceOrDefault(YEAR_SKU, plan.yearPrice), plan.originalYearPrice));
    }
}
