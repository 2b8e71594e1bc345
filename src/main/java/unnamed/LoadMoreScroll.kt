package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Runs [onEnd] when a list is scrolled down to its end (the step history's load-more). */
class LoadMoreScroll(private val onEnd: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onEnd()
    }
}
