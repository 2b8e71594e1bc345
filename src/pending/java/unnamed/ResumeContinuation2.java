/*
 * Saves the progress of one suspended `owner.collect` call and re-enters it when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl
{
    public Object result;
    public FlowSink job;
    public int label;
    public final FlowSource owner;
    public boolean started;
    
    public ResumeContinuation2(final FlowSource owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of `label` as a marker that `collect` can test, leaving the low bits
        // for the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
