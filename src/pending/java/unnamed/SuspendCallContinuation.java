/*
 * Continuation for a suspend call on SuspendCallTarget. invokeSuspend stores the resumed result,
 * sets the high bit of stateLabel, and calls function.call again with null and this continuation,
 * so the call receives this object with its stored result and label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public CallHolder holder;
    public SuspendCallTarget owner;
    public final SuspendCallTarget function;
    public Object result;
    public int stateLabel;
    public boolean started;

    public SuspendCallContinuation(SuspendCallTarget function, ContinuationImpl completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.function.call(null, this);
    }
}
