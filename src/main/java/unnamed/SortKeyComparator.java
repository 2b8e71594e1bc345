package unnamed;

import java.util.Comparator;

/** Kind 5: suggested replacements by priority (ActionSelectViewModel). */
public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((PlanEntry) first).priority, ((PlanEntry) second).priority);
    }
}
