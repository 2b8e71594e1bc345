package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Collects parts of a screen's state store (a StateHolder, a Store or a flow) while the screen is started. */
public final class StateObservers {
    private StateObservers() {
    }

    private static Flow flowOf(Object store) {
        return store instanceof StateHolder ? ((StateHolder) store).flow : store instanceof Flow ? (Flow) store : ((BaseStateViewModel.Store) store).state;
    }

    /** The collector gets the selected part each time it changes. */
    public static Job observe(Object store, LifecycleOwner owner, Function1 selector, Function2 collector) {
        return AdConfig2.observe(flowOf(store), owner, selector, collector);
    }

    /** The collector gets the pair of the two selected parts each time either changes. */
    public static Job observePair(Object store, LifecycleOwner owner, Function1 first, Function1 second, Function2 collector) {
        return AdConfig2.observe(flowOf(store), owner, state -> new Pair(first.invoke(state), second.invoke(state)), collector);
    }
}
