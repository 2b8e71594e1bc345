/*
 * Abstract base for immutable lists whose changes return new copies. copyAdding, copyInserting,
 * copyRemovingAt, copySettingAt and sortedBy are left to subclasses, and copyAddingAll goes
 * through newBuilder. Membership is built on indexOf, iteration on listIterator(0), and subList
 * returns a SubListView over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends ImmutableCollectionBase {
    public abstract ImmutableListBase copyInserting(int i, Object obj);

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection counts as contained in any list, including an empty one. Otherwise
        // each element is checked with contains, stopping at the first miss.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    public abstract ImmutableListBase copyAdding(Object obj);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public abstract ImmutableListBase sortedBy(ListComparator listComparator);

    public abstract ImmutableListBase copyRemovingAt(int i);

    public abstract ImmutableListBase copySettingAt(int i, Object obj);

    /**
     * Adds the given collection to a fresh builder from newBuilder and builds the result; what the
     * builder starts with depends on the subclass.
     */
    public ImmutableListBase copyAddingAll(Collection collection) {
        ImmutableListBuilder newBuilder = newBuilder();
        newBuilder.addAll(collection);
        return newBuilder.build();
    }

    public abstract ImmutableListBuilder newBuilder();

    public ImmutableListBase() {
        super(0);
    }
}
