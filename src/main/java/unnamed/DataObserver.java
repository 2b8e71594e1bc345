package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.daily.StepDetailActivity;

/** Shows or hides the step history's empty view as its list changes. */
public final class DataObserver extends RecyclerView.AdapterDataObserver {
    public final StepDetailActivity activity;

    public DataObserver(StepDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        activity.updateEmptyView();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        activity.updateEmptyView();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        activity.updateEmptyView();
    }
}
