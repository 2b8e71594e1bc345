/*
 * Provides the read-only parts of a java.util.List on top of BaseCollection. Searches, equality
 * and hashing all walk the list through its own iterators. Iterators and sub-lists are returned as
 * read-only wrapper objects that hold this list. Every index-based mutator is final and throws
 * UnsupportedOperationException, so subclasses cannot make these writable. equals and hashCode
 * follow the List contract, so an instance can equal any List with the same elements in the same
 * order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends BaseCollection implements List {

    public AbstractReadOnlyList() {}

    /**
     * The int argument is ignored; this builds the same object as the no-argument constructor.
     */
    public AbstractReadOnlyList(int unused) {}

    @Override
    public int indexOf(Object element) {
        // Linear scan from the front that returns the position of the first match. An empty list
        // or no match gives -1.
        int index = 0;
        for (Object item : this) {
            if (ViewFinder.areEqual(item, element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this, 0);
    }

    @Override
    public int lastIndexOf(Object element) {
        // The iterator starts past the last element and walks backward. After previous() returns a
        // match, nextIndex() is that element's own index; e.g. for [a, b, a], searching for a
        // stops at the first previous() call and returns 2.
        ListIterator it = this.listIterator(this.size());
        while (it.hasPrevious()) {
            if (ViewFinder.areEqual(it.previous(), element)) {
                return it.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any List is accepted, not only read-only ones. Sizes are compared first, so the lockstep
        // loop below never calls next() past the end of otherIt.
        if (!(other instanceof List)) {
            return false;
        }
        Collection otherCollection = (Collection) other;
        if (this.size() != otherCollection.size()) {
            return false;
        }
        Iterator otherIt = otherCollection.iterator();
        Iterator thisIt = this.iterator();
        while (thisIt.hasNext()) {
            if (!ViewFinder.areEqual(thisIt.next(), otherIt.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator it = this.iterator();
        // Hash starts at 1 and folds each element in as 31 * hash + elementHash, with null
        // counting as 0. For example, [null] gives 31 and [1] gives 32. Overflow wraps silently.
        int hash = 1;
        while (it.hasNext()) {
            Object element = it.next();
            int elementHash;
            if (element != null) {
                elementHash = element.hashCode();
            } else {
                elementHash = 0;
            }
            hash = 31 * hash + elementHash;
        }
        return hash;
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
