/*
 * Continuation for a suspended ValueCollector.emit call: it keeps the resumed result and the
 * label, then re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ValueCollector flow;

    public FlowEmitContinuation(final ValueCollector flow, final Continuation continuation) {
        this.flow = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
