package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether the guide premium page's free trial is switched on. */
public final class SelectorB implements Function1 {
    public static final SelectorB INSTANCE = new SelectorB();

    @Override
    public final Object invoke(Object state) {
        PlanState plan = (PlanState) state;
        return plan.freeTrial;
    }
}
