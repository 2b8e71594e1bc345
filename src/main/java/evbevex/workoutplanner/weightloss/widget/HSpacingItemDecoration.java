/*
 * Adds horizontal item offsets in pixels. Every item gets rightSpacing on its right, and only
 * items whose adapter position is below leftEdgeIndex also get leftSpacing on their left.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int rightSpacing;
    public final int leftSpacing;
    /**
     * Exclusive bound: with 1, only position 0 gets the left offset. A view with no adapter
     * position (-1) also falls below it.
     */
    public final int leftEdgeIndex;

    public HSpacingItemDecoration(int rightSpacing, int leftSpacing, int leftEdgeIndex) {
        this.rightSpacing = rightSpacing;
        this.leftSpacing = leftSpacing;
        this.leftEdgeIndex = leftEdgeIndex;
    }

    // bit 4 of flags makes leftEdgeIndex default to 1
    public HSpacingItemDecoration(int rightSpacing, int leftSpacing, int leftEdgeIndex, int flags) {
        // When that bit is clear, the given leftEdgeIndex is kept; flags 4 with index 5 gives 1,
        // and flags 0 gives 5.
        this(rightSpacing, leftSpacing, (flags & 4) != 0 ? 1 : leftEdgeIndex);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            int index = parent.getChildAdapterPosition(view);
            outRect.right = rightSpacing;
            // With rightSpacing 10, leftSpacing 20 and bound 1, position 0 gets left 20 and right
            // 10. Position 3 gets right 10 and keeps whatever left value it arrived with.
            if (index < leftEdgeIndex) {
                outRect.left = leftSpacing;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
