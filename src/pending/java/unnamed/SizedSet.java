/*
 * Abstract set whose size() always delegates to computeSize, which subclasses implement. Both
 * constructors do nothing, and the int argument is ignored.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, CollectionMarker {
    public SizedSet() {
    }

    public abstract int computeSize();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return computeSize();
    }

    public SizedSet(int i) {
    }
}
