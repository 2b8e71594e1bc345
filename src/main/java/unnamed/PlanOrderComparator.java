package unnamed;

import com.zaldadex.workout.framework.db.PlanStatus;

import java.util.Comparator;
import java.util.List;

/**
 * The plan tab's order of all plans (PlanViewModel): the plans in progress first, in the order of the joined list;
 * kind 1 (an unpaid user, whose cards show the free and pro tags) then the free plans before the pro ones. The sort is
 * stable, so plans that compare equal keep their order by id.
 */
public final class PlanOrderComparator implements Comparator<PlanSnapshot> {
    public final int kind;
    public final List<PlanStatus> statuses;

    public PlanOrderComparator(int kind, List<PlanStatus> statuses) {
        this.kind = kind;
        this.statuses = statuses;
    }

    private int joinedIndex(PlanSnapshot plan) {
        for (int i = 0; i < statuses.size(); i++) {
            if (statuses.get(i).getPlanId() == plan.id) {
                return i;
            }
        }
        return statuses.size();
    }

    @Override
    public int compare(PlanSnapshot a, PlanSnapshot b) {
        int joined = Integer.compare(joinedIndex(a), joinedIndex(b));
        if (joined != 0 || kind != 1) {
            return joined;
        }
        return Boolean.compare(CollectorHandle.isPro(a.id), CollectorHandle.isPro(b.id));
    }
}
