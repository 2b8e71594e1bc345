/*
 * Continuation for a suspending call in SuspendTask: on resumption it stores the result, sets the
 * top bit of resultState, and calls owner.execute again with itself and false.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public final SuspendTask owner;
    public int resultState;

    public ContinuationWrapper(SuspendTask owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
