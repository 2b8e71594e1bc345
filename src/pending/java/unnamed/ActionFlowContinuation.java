package unnamed;

public final class ActionFlowContinuation extends Continuation2 {
    public SourceRef sourceRef;
    public Object result;
    public int continuationState;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.continuationState |= Integer.MIN_VALUE;
        return ActionFlowHelper.run(null, this);
    }

    public ActionFlowContinuation(final Continuation continuation) {
        super(continuation);
    }
}
