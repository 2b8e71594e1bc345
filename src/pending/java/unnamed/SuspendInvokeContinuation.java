/*
 * Continuation object for SuspendingCall.call. On resume it keeps the result, marks its label and
 * re-enters call with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingCall owner;

    public SuspendInvokeContinuation(SuspendingCall call, ContinuationRef completion) {
        super(completion);
        this.owner = call;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label follows the Kotlin state-machine convention: call sees
        // the mark and resumes at its saved step instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
