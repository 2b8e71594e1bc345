package unnamed

import android.widget.ImageView

/** The workout history's row menu: the history page shows a workout's delete menu at its "more" icon. */
interface HistoryListener {
    fun showItemMenu(anchorView: ImageView, position: Int)
}
