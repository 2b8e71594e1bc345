package unnamed;

import kotlin.jvm.functions.Function1;

/** The chosen subscription of the guide premium page's state (the continue button's target). */
public final class EventSelector implements Function1 {
    public static final EventSelector INSTANCE = new EventSelector();

    @Override
    public final Object invoke(Object state) {
        PlanState plan = (PlanState) state;
        return plan.selectedSku;
    }
}
