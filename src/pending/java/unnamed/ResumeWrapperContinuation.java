package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Continuation that stores the resumed result and flags the call before re-entering the suspend function. */
public final class ResumeWrapperContinuation extends ContinuationImpl {
    public Collector target;
    public Flow source;
    public Object result;
    public int labelFlags;

    public ResumeWrapperContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        return ViewFinder.suspendWrapper(null, this);
    }
}
