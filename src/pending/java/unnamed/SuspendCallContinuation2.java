/*
 * Continuation that records the resumed result and re-enters SuspendCaller.call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object state;
    public PendingItem pending;
    public Object result;
    public int labelBits;
    public final SuspendCaller owner;

    /**
     * The owning caller is stored so that a resume can re-enter it.
     */
    public SuspendCallContinuation2(SuspendCaller caller, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.labelBits |= 0x80000000;
        // Passes null as the first argument, so call has to take what it needs from this
        // continuation's fields.
        return this.owner.call(null, this);
    }
}
