package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity;

/** The plan's day list scrolled: the screen logs whether the day in progress came into sight. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final PlanInstructionActivity activity;

    public ScrollListener(PlanInstructionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        activity.trackCurrentItemVisibility();
    }
}
