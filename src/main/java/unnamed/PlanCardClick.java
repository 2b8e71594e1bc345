package unnamed;

import android.view.View;

import evbevex.workoutplanner.weightloss.feature.main.PlanAdapter;

/** A plan card's tap (kind 7): the adapter's listener opens the plan. */
public final class PlanCardClick implements View.OnClickListener {
    public final int kind;
    public final PlanAdapter adapter;
    public final PlanSnapshot plan;

    public PlanCardClick(int kind, PlanAdapter adapter, PlanSnapshot plan) {
        this.kind = kind;
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        adapter.getListener().onPlanClick(plan);
    }
}
