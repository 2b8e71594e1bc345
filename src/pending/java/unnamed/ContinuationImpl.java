/*
 * Holds the suspension state for MapTransformer.transform. The fields keep the entry iterator,
 * values and maps across suspensions, and resuming hands this object back to transform.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationImpl extends Continuation2 {
    public int labelState;
    public Iterator entryIterator;
    public Object firstValue;
    public Object secondValue;
    public ValueSource source;
    public Map resultMap;
    public Map targetMap;

    public final MapTransformer owner;

    public ContinuationImpl(MapTransformer mapTransformer, Continuation2 continuation2) {
        super(continuation2);
        this.owner = mapTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.secondValue = obj;
        // Setting the sign bit marks the call as a resumption, so transform continues from the
        // saved label instead of starting over.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.transform(this);
    }
}
