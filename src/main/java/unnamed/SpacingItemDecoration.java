package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spacing of a row of the workouts list: {@code edge} before the first item, {@code spacing} before each other one. */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int edge;
    public final int spacing;
    public final int spanCount;
    public final boolean largeScreen;

    public SpacingItemDecoration(int edge, int spacing, int spanCount, boolean largeScreen) {
        this.edge = edge;
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.largeScreen = largeScreen;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.left = position == 0 ? edge : spacing;
    }
}
