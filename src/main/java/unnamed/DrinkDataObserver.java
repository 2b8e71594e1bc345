package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity;

/** Shows or hides the water history's empty view as its list changes. */
public final class DrinkDataObserver extends RecyclerView.AdapterDataObserver {
    public final DrinkDetailActivity activity;

    public DrinkDataObserver(DrinkDetailActivity activity) {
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
