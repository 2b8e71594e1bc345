/*
 * LinearLayoutManager that recomputes each visible child's alpha after every layout and before
 * each horizontal scroll step, fading items as their centre moves away from a focus x coordinate.
 * The focus is the middle of the list width. With more than one item, the first item's focus is
 * instead half of dp_310 from the left, and the last item's is half of dp_310 from the right edge.
 */
package evbevex.workoutplanner.weightloss.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evbevex.workoutplanner.weightloss.R;

import unnamed.DebugLogger;
import unnamed.StringUtils;

public class AlphaLayoutManager extends LinearLayoutManager {
    public AlphaLayoutManager(Context context, int i, boolean z) {
        super(context, i, z);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        updateItemAlpha();
    }

    @Override
    public final int scrollHorizontallyBy(int i, RecyclerView.Recycler recycler, RecyclerView.State state) {
        updateItemAlpha();
        // Alpha is updated before super scrolls, so it reflects child positions from before this
        // scroll step.
        return super.scrollHorizontallyBy(i, recycler, state);
    }

    // Fades each child by its distance from the focus point of its position
    public final void updateItemAlpha() {
        float width = getWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            float decoratedRight = getDecoratedRight(childAt);
            float decoratedLeft = getDecoratedLeft(childAt);
            // Despite its name, this holds the child's horizontal centre: left 100 and right 400
            // give 250.
            float height = (((decoratedRight - decoratedLeft) / 2.0f) + decoratedLeft);
            float abs = Math.abs((this.getItemCount() > 1 ? (this.getPosition(childAt) == 0 ? childAt.getContext().getResources().getDimension(R.dimen.dp_310) / 2.0f : this.getPosition(childAt) == this.getItemCount() - 1 ? this.getWidth() - (childAt.getContext().getResources().getDimension(R.dimen.dp_310) / 2.0f) : this.getWidth() / 2) : this.getWidth() / 2) - height);
            // Alpha is 1 - distance/width + 0.1, capped at 1. With a width of 1000, a distance of
            // 300 gives 0.8, and a distance of 50 is capped at 1.0.
            float min = Math.min(((width - abs) / width) + 0.1f, 1.0f);
            if (this.getPosition(childAt) == 2) {
                DebugLogger.log(StringUtils.text("", "") + min);
            }
            childAt.setAlpha(min);
        }
    }
}
