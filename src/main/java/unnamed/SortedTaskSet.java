package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/** A set of queued tasks kept in the order of its comparator. */
public final class SortedTaskSet extends TreeSet<Object> {
    public SortedTaskSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
