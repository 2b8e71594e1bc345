package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Leaves a gap below every day of the week list but the last.
public final class WeekDayItemDecoration extends RecyclerView.ItemDecoration {
    public final int gap;

    public WeekDayItemDecoration(Context context) {
        this.gap = DimensionUtils.dpToPx(context, 8f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.bottom = gap;
        }
    }
}
