package unnamed;

import kotlin.jvm.functions.Function1;

/** The chosen subscription (first of the pair the month/year rows show). */
public final class SelectorD implements Function1 {
    public static final SelectorD INSTANCE = new SelectorD();

    @Override
    public final Object invoke(Object state) {
        PlanState plan = (PlanState) state;
        return plan.selectedSku;
    }
}
