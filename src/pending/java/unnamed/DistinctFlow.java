/*
 * Flow source that forwards collection to an upstream source, wrapping the downstream collector in
 * a DistinctFlowCollector that shares a per-collection state holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class DistinctFlow implements DataFlowSource {
    public final DataFlowSource upstream;

    public DistinctFlow(DataFlowSource dataFlowSource) {
        this.upstream = dataFlowSource;
    }

    @Override
    public final Object collect(CoroutineScopeWrapper coroutineScopeWrapper, Continuation continuation) {
        ValueHolder state = new ValueHolder();
        // Each collect call gets a fresh holder seeded with AdErrorFactory.EMPTY, so separate
        // collections never share state.
        state.value = AdErrorFactory.EMPTY;
        Object object = this.upstream.collect(new DistinctFlowCollector(this, state, coroutineScopeWrapper), continuation);
        // Returns the suspension marker so the caller suspends; otherwise completion is reported
        // as Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
