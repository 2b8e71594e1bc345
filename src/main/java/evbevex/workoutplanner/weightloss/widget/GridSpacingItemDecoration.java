/*
 * Computes per-item offsets for grid cells from a column index. Every spacing term is multiplied
 * by or set to zero, so each offset it writes is 0. The bottom offset is written only for views
 * without an adapter position.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public GridSpacingItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION, which is -1, for a view with
        // no adapter position; such a view takes the else branch.
        int position = parent.getChildAdapterPosition(view) - 0;
        if (position >= 0) {
            int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                    ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
            // With three spans, position 7 gives column 1, left 1*0/3 = 0 and right 0 - 2*0/3 = 0.
            // A non-grid layout manager makes spanCount 1, so every column is 0.
            int column = position % spanCount;
            outRect.left = column * 0 / spanCount;
            outRect.right = 0 - (column + 1) * 0 / spanCount;
            if (position >= 0) {
                outRect.top = 0;
            }

        } else {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }
}
