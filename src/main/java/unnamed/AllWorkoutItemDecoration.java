package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.feature.workouts.AllWorkoutAdapter;

/**
 * The side margins of the workouts list on tablets: the adapter's base padding (which its horizontal rows apply
 * inside themselves) is the screen's side padding, and the section titles and the fast card are inset by it.
 */
public final class AllWorkoutItemDecoration extends RecyclerView.ItemDecoration {
    public final AllWorkoutAdapter adapter;

    public AllWorkoutItemDecoration(AllWorkoutAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Context context = parent.getContext();
        if (position == RecyclerView.NO_POSITION || !AdConfig2.isTablet(context)) {
            return;
        }
        adapter.setBasePadding(AdConfig2.getSidePadding(context));
        int type = adapter.getItemViewType(position);
        if (type == 0 || type == 6 || type == 2 || type == 8) {
            outRect.left = adapter.getBasePadding();
            outRect.right = adapter.getBasePadding();
        }
    }
}
