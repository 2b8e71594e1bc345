/*
 * Continuation object for a suspend function implemented by SuspendBody. On resume it saves the
 * result, marks label and calls the body again with itself, so the body can continue from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendBody owner;

    public SuspendContinuation(SuspendBody owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i;
        this.result = result;
        // Sets the sign bit to mark the call as resumed.
        i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // The body reads result and label from this object.
        return this.owner.invoke(this);
    }
}
