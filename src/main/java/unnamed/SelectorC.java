package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether the guide premium page offers a free trial (its option row shows). */
public final class SelectorC implements Function1 {
    public static final SelectorC INSTANCE = new SelectorC();

    @Override
    public final Object invoke(Object state) {
        PlanState plan = (PlanState) state;
        return plan.trialSku != null;
    }
}
