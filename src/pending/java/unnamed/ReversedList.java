/*
 * Presents a backing list in reverse order as a live, modifiable view, forwarding every read and
 * write to delegate with the index mirrored. An element index k maps to size-1-k, and an insertion
 * position p maps to size-p through reverseIndex. Example: with five elements, get(0) reads
 * delegate.get(4), and add(0, e) calls delegate.add(5, e), appending e so that it appears first
 * here.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
    public final List delegate;

    public ReversedList(List list) {
        // getClass() throws NullPointerException for a null list before it is stored.
        list.getClass();
        this.delegate = (List) list;
    }

    @Override
    public final void add(int i, Object e) {
        this.delegate.add(reverseIndex(i), e);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    public final int reverseIndex(int index) {
        int i = this.delegate.size();
        FileOpener.checkPositionIndex(index, i);
        return i - index;
    }

    @Override
    public final Object get(int index) {
        List list = this.delegate;
        int i = list.size();
        FileOpener.checkElementIndex(index, i);
        return list.get((i - 1) - index);
    }


    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        int reverseIndex = reverseIndex(index);
        return new ReversedListIterator(this, this.delegate.listIterator(reverseIndex));
    }

    @Override
    public final Object remove(int i) {
        List list = this.delegate;
        int size = list.size();
        FileOpener.checkElementIndex(i, size);
        return list.remove((size - 1) - i);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object obj) {
        List list = this.delegate;
        int i = list.size();
        FileOpener.checkElementIndex(index, i);
        return list.set((i - 1) - index, obj);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int i, int i2) {
        List rangeCheck = this.delegate;
        FileOpener.checkPositionIndexes(i, i2, rangeCheck.size());
        // Range [i, i2) here is delegate range [size-i2, size-i), wrapped again so it reads
        // reversed. For example, with size 5, subList(1, 3) covers delegate indexes 2 and 3.
        return ActivityStateHelper.reversed(rangeCheck.subList(reverseIndex(i2), reverseIndex(i)));
    }
}
