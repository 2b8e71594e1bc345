/*
 * Coroutine continuation that keeps the locals of Owner.process across suspension points: an item
 * array with its index and size, and a cursor. It re-enters process when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayContinuation extends ContinuationImpl {
    public ArrayContinuation(Owner owner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The call gets this object back, so it can pick up from the saved label and fields.
        return this.owner.process(this);
    }

    public q65 cursor;

    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final Owner owner;
}
