package unnamed;

import com.zaldadex.workout.framework.db.PlanStatus;

import java.util.Comparator;

/** Orders the joined plans' statuses: the latest updated first (kind 2, the plan tab's reminder step). */
public final class PlanStatusComparator implements Comparator<Object> {
    public final int kind;

    public PlanStatusComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((PlanStatus) b).getUpdateTime(), ((PlanStatus) a).getUpdateTime());
    }
}
