/*
 * A suspension frame for ParagraphSuspendOwner.runSuspend. On resume it stores the result, sets
 * the top bit of label and re-enters runSuspend, passing itself.
 */
package unnamed;

public final class ParagraphSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object pending;
    public final ParagraphSuspendOwner this$0;
    public Object result;

    public ParagraphSuspendContinuation(ParagraphSuspendOwner owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ParagraphSuspendOwner.runSuspend(this.this$0, this);
    }
}
