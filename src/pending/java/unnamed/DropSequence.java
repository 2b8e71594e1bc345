/*
 * Lazy sequence view that skips the first count elements of a wrapped sequence. Iteration is
 * delegated to DropSequenceIterator.
 */
package unnamed;

import java.util.Iterator;

public final class DropSequence implements EmptyLists2, DroppableSequence {
    public final EmptyLists2 sequence;
    public final int count;

    public DropSequence(EmptyLists2 emptyLists2, int i) {
        emptyLists2.getClass();
        this.sequence = emptyLists2;
        this.count = i;
        // Negative counts are rejected in the constructor through ArgumentErrors.raise.
        if (i < 0) {
            ArgumentErrors.raise(i, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public final EmptyLists2 drop(int i) {
        int i2 = this.count + i;
        // Adds the counts to avoid nesting, for example count 3 then drop(2) gives
        // DropSequence(sequence, 5). If the sum overflows int and goes negative, it wraps this
        // instead.
        return i2 < 0 ? new DropSequence(this, i) : new DropSequence(this.sequence, i2);
    }

    @Override
    public final Iterator iterator() {
        return new DropSequenceIterator(this);
    }
}
