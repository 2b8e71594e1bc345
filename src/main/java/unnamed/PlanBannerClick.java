package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.PlanInProgressListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An in-progress plan's banner tap: the list's listener opens the plan (its level and kind kept for the caller). */
public final class PlanBannerClick implements Function1<Object, Unit> {
    public final PlanSnapshot plan;
    public final PlanInProgressListAdapter adapter;
    public final int level;
    public final int kind;

    public PlanBannerClick(PlanSnapshot plan, PlanInProgressListAdapter adapter, int level, int kind) {
        this.plan = plan;
        this.adapter = adapter;
        this.level = level;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        if (plan != null) {
            adapter.getListener().onPlanClick(plan);
        }
        return Unit.INSTANCE;
    }
}
