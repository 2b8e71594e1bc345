package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the plan card's data out of the guide's plan screen state. */
public final class StateMapper implements Function1 {
    public static final StateMapper INSTANCE = new StateMapper();

    @Override
    public final Object invoke(Object state) {
        return ((PlanUiState) state).planData;
    }
}
