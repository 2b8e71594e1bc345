/*
 * Holds the saved state of a suspended CollectingFlow.collect call. When resumed, invokeSuspend
 * keeps the resumed value in result and calls collect again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspendContinuation extends ContinuationImpl {
    public final CollectingFlow flow;

    public CollectSuspendContinuation(CollectingFlow flow, ContinuationRef continuation) {
        super(continuation);
        this.flow = flow;
    }

    public Object result;
    public int state;
    public CollectingFlow savedCollector;
    public CoroutineScopeWrapper savedFlow;
    public CollectorState savedContinuation;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state while keeping the lower bits intact.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
