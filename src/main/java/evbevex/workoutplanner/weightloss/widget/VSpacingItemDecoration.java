/*
 * Gives every RecyclerView item a fixed bottom gap, and adds an extra top gap only above the item
 * at adapter position 0, so the list also starts with its own margin.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int bottomSpacing;
    public final int topSpacing;

    public VSpacingItemDecoration(int bottomSpacing, int topSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed,
            // so such a view still gets the bottom gap but never the top one.
            int position = parent.getChildAdapterPosition(view);
            outRect.bottom = bottomSpacing;
            // Add top spacing only for the first item
            if (position == 0) {
                outRect.top = topSpacing;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
