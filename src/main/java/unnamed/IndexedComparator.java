package unnamed;

import java.util.Comparator;

/** Orders the items of a merged collection (kind 10: queued tasks by their index, lowest first). */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(indexOf(a), indexOf(b));
    }

    private static int indexOf(Object item) {
        return item instanceof Number ? ((Number) item).intValue() : item == null ? 0 : item.hashCode();
    }
}
