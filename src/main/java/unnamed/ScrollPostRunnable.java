package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted on a horizontal list of the workouts page on large screens (AllWorkoutAdapter): case 2 sizes a card to half
 * of the list's inner width, so that two cards fill the row.
 */
public final class ScrollPostRunnable implements Runnable {
    public final int type;
    public final RecyclerView recyclerView;
    public final View itemView;

    public ScrollPostRunnable(int type, RecyclerView recyclerView, View itemView) {
        this.type = type;
        this.recyclerView = recyclerView;
        this.itemView = itemView;
    }

    @Override
    public void run() {
        if (type == 2) {
            int width = (recyclerView.getWidth() - recyclerView.getPaddingStart() - recyclerView.getPaddingEnd()) / 2;
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (width > 0 && params != null && params.width != width) {
                params.width = width;
                itemView.setLayoutParams(params);
            }
        }
    }
}
