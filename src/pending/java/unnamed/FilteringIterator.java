/*
 * Iterator over a FilterSequence's source that yields only the items whose predicate result equals
 * the sequence's sendWhen flag. Items are pulled lazily by computeNext, which skips non-matching
 * items and caches the next match in nextItem. hasNext and next share the state field, so several
 * hasNext calls in a row consume nothing extra. For example, with source [1, 2, 3], an is-even
 * predicate and sendWhen false, it yields 1 and then 3.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, CoroutineScopeMarker {
    public final FilterSequence sequence;
    public final Iterator sourceIterator;

    // state values:
    //    1 = next item ready,
    //    -1 = not computed yet,
    //    0 = done
    public Object nextItem;
    public int state;

    public FilteringIterator(FilterSequence sequence) {
        this.sequence = sequence;
        Iterator it = sequence.source.iterator();
        this.sourceIterator = it;
        this.state = -1;
    }

    public final void computeNext() {
        final Iterator iterator = this.sourceIterator;
        Object value0;
        for (;;) {
            if (!iterator.hasNext()) {
                // Once the source is exhausted, state stays 0, and later calls never compute
                // again.
                this.state = 0;
                return;
            }
            value0 = iterator.next();
            // keep the item when the predicate result equals the wanted flag
            if (((Boolean) this.sequence.predicate.invoke(value0)).booleanValue() == this.sequence.sendWhen) {
                break;
            }
        }

        this.nextItem = value0;
        this.state    = 1;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            computeNext();
        }
        if (state != 0) {
            Object o = nextItem;
            // Clearing the item and resetting state to -1 makes the next hasNext or next pull a
            // fresh match from the source.
            nextItem = null;
            state = -1;

            return o;
        }
        else {
            // Past the end this reports through ExceptionLogger.onNoSuchElement and returns null.
            ExceptionLogger.onNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
            "Operation is not supported for read-only collection");
    }
}
