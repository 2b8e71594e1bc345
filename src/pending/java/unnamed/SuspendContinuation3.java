/*
 * Holds the state of one suspended ImageExecutor.execute call between resumptions. The fields keep
 * the call's locals. invokeSuspend stores the value it is resumed with, sets the top bit of label,
 * and calls execute again with the owner and this object, passing null for the other arguments, so
 * execute reads everything else from these fields.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
    public int label;
    public ImageExecutor executor;
    public ImageRequest request;
    public Object firstValue;
    public Object secondValue;
    public StateHolder firstState;
    public StateHolder secondState;
    public StateHolder thirdState;
    public StateHolder fourthState;
    public Object result;
    public final ImageExecutor owner;

    public SuspendContinuation3(ImageExecutor imageExecutor, ContinuationBase completion) {
        super(completion);
        this.owner = imageExecutor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImageExecutor.execute(this.owner, null, null, null, null, this);
    }
}
