/*
 * Kotlin coroutine continuation that, on resume, stores the result, sets the sign bit of state,
 * and calls owner.continueWith with null and itself, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ContinuationOwner owner;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }

    public ResumeContinuation(final ContinuationOwner owner, final ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }
}
