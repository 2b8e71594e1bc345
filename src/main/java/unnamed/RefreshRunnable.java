package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.daily.MyCaloriesDetailActivity;

/** Posted when the calories list's data changes (kind 14): every shown week row gets its chart's bar width again. */
public final class RefreshRunnable implements Runnable {
    public final MyCaloriesDetailActivity activity;
    public final int kind;

    public RefreshRunnable(MyCaloriesDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = this.activity.getBinding().recyclerView;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            this.activity.adjustBarWidth(recyclerView.getChildAt(i));
        }
    }
}
