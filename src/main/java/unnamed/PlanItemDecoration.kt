package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The plan cards' spacing in the tablet grid: 8dp around each row. */
class PlanItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = Math.round(8 * context.resources.displayMetrics.density)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
