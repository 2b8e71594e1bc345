package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** Space above each group of a list but the first (ReplaceExerciseActivity: the rows that start a group are asked of it). */
public final class GroupSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView list;
    public final Function1 startsGroup;

    public GroupSpacingDecoration(RecyclerView list, Function1 startsGroup) {
        this.list = list;
        this.startsGroup = startsGroup;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position > 0 && Boolean.TRUE.equals(startsGroup.invoke(position))) {
            outRect.top = Math.round(16 * view.getResources().getDisplayMetrics().density);
        }
    }
}
