package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.daily.DrinkDetailActivity;

/** Narrows the bars of each week's chart that the water history's list attaches, on wide screens. */
public final class DrinkChartAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final DrinkDetailActivity activity;

    public DrinkChartAttachListener(DrinkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        activity.updateBarWidth(view);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
