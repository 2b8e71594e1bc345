package unnamed;

import com.google.code.health.UserWeightInfo;

import java.util.Comparator;

/** Orders the items of a merged collection (kind 10: queued tasks by their index, lowest first; 23: weights by their day, oldest first). */
public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 23) {
            return Long.compare(((UserWeightInfo) a).getDate(), ((UserWeightInfo) b).getDate());
        }
        return Integer.compare(indexOf(a), indexOf(b));
    }

    private static int indexOf(Object item) {
        return item instanceof Number ? ((Number) item).intValue() : item == null ? 0 : item.hashCode();
    }
}
