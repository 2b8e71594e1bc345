package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether the free trial is on (second of the pair the month/year rows show). */
public final class SelectorE implements Function1 {
    public static final SelectorE INSTANCE = new SelectorE();

    @Override
    public final Object invoke(Object state) {
        PlanState plan = (PlanState) state;
        return plan.freeTrial;
    }
}
