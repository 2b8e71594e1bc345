package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * ActionSelectViewModel's order of the plan's other suggestions: kind 1 by the suggestion's priority (rows without
 * one last), kind 2 then hot actions first, kind 3 then by name.
 */
public final class EntryComparator implements Comparator {
    public final Object source;
    public final int kind;

    public EntryComparator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 1) {
            Map entries = (Map) source;
            PlanEntry a = (PlanEntry) entries.get(((ActionItem) first).action.actionId);
            PlanEntry b = (PlanEntry) entries.get(((ActionItem) second).action.actionId);
            return Integer.compare(a != null ? a.priority : Integer.MAX_VALUE, b != null ? b.priority : Integer.MAX_VALUE);
        }
        int previous = ((Comparator) source).compare(first, second);
        if (previous != 0) {
            return previous;
        }
        if (kind == 2) {
            boolean hotA = ActionExtInfo.isHot(((ActionItem) first).action.actionId);
            boolean hotB = ActionExtInfo.isHot(((ActionItem) second).action.actionId);
            return Boolean.compare(hotB, hotA);
        }
        return ((ActionItem) first).title.compareTo(((ActionItem) second).title);
    }
}
