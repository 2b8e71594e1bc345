package unnamed;

import com.zaldadex.workout.framework.db.PlanStatus;

import java.util.Comparator;

/** Merged comparators, chosen by kind. Kind 3: a plan's stored statuses, the last updated first. */
public final class ModeComparator implements Comparator<Object> {
    public final int kind;

    public ModeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // kind 3 (the only one the files make)
        return Long.compare(((PlanStatus) second).getUpdateTime(), ((PlanStatus) first).getUpdateTime());
    }
}
