/*
 * Forwards every RecyclerView adapter change notification to MyCaloriesDetailActivity.postRefresh
 * for the activity it was built with. Any change, insertion, removal, move or range update asks
 * that screen to refresh.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity;

public final class CaloriesDetailObserver extends RecyclerView.AdapterDataObserver {
    public final MyCaloriesDetailActivity activity;

    public CaloriesDetailObserver(MyCaloriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged() {
        MyCaloriesDetailActivity.postRefresh(this.activity);
    }

    /**
     * The positions, counts and payloads passed to each callback are ignored, so a one-item change
     * triggers the same whole-screen refresh as onChanged.
     */
    @Override
    public final void onItemRangeChanged(int i, int i2) {
        MyCaloriesDetailActivity.postRefresh(this.activity);
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        MyCaloriesDetailActivity.postRefresh(this.activity);
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        MyCaloriesDetailActivity.postRefresh(this.activity);
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        MyCaloriesDetailActivity.postRefresh(this.activity);
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        MyCaloriesDetailActivity.postRefresh(this.activity);
    }
}
