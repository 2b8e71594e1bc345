/*
 * Resumption frame for ActionFlowHelper.run: invokeSuspend stores the resumed value and calls run
 * again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionFlowContinuation extends ContinuationImpl {
    public SourceRef sourceRef;
    public Object result;
    public int continuationState;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, following Kotlin's suspend
        // state-machine convention.
        this.continuationState |= Integer.MIN_VALUE;
        return ActionFlowHelper.run(null, this);
    }

    public ActionFlowContinuation(final Continuation continuation) {
        super(continuation);
    }
}
