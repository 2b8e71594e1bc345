/*
 * Abstract iterator whose subclasses produce elements lazily in computeNext. computeNext must
 * either store an element in value and set state to 1, or set state to 2 to end. State 0 means
 * nothing has been computed, 1 means value is ready, 2 means done, and 3 marks computeNext in
 * progress. If computeNext leaves 3, hasNext later reports the FAILED state. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class StatefulIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    public int state;
    public Object value;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    return false;
                }
                ActionMetaState.throwIllegalArgument("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
            return true;
        }
        // State 3 is set before computeNext. If computeNext sets neither 1 nor 2, this call
        // returns false and the next hasNext throws, because state stays 3.
        this.state = 3;
        this.computeNext();
        if (this.state == 1) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        final int state = this.state;
        if (state == 1) {
            // Reset to 0 so the next hasNext or next computes a fresh element.
            this.state = 0;
            return this.value;
        }
        else {
            // State 0 or 3 triggers computeNext here. State 2, or a computeNext that does not
            // reach 1, ends in throwNoSuchElement.
            if (state != 2) {
                this.state = 3;
                this.computeNext();
                if (this.state == 1) {
                    this.state = 0;
                    return this.value;
                }
            }
            ExceptionLogger.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
