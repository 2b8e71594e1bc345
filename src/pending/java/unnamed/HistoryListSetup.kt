/*
 * Sets up the workout history list in two phases chosen by mode. A non-zero mode receives an Anko
 * async context, loads the history, builds the fragment's adapter and posts a mode-0 instance to
 * the UI thread. Mode 0 then attaches the adapter, a header view and the click listeners to the
 * RecyclerView.
 */
package unnamed

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import evbevex.workoutplanner.weightloss.R

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import kotlin.jvm.internal.Lambda

class HistoryListSetup(val fragment: WorkoutHistoryFragment2, val recyclerView: RecyclerView, val mode: Int) : Lambda(1), ResultFunction {
    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                if (fragment.isReady()) {
                    // Load-more paging is turned on only when at least 30 items are loaded, with a
                    // preload number of 3.
                    if (fragment.items().size >= 30) {
                        fragment.requireAdapter().setEnableLoadMore(true)
                        fragment.requireAdapter().setPreLoadNumber(3)
                        fragment.requireAdapter().setOnLoadMoreListener(LoadMoreListener(fragment,0), recyclerView)
                    }

                    recyclerView.setAdapter(fragment.requireAdapter())
                    // The inflater is created once and cached on the fragment, and the header is
                    // then inflated against the RecyclerView's parent.
                    if (fragment.inflater == null) fragment.inflater = fragment.createInflater(null)
                    fragment.headerView = fragment.inflater!!.inflate(R.layout.workouts_history_calender_header, recyclerView.getParent() as ViewGroup, false)
                    fragment.bindHeader(fragment.headerView, false)
                    fragment.requireAdapter().addHeaderView(fragment.headerView)

                    fragment.requireAdapter().setOnItemLongClickListener(fragment)
                    fragment.requireAdapter().setOnItemClickListener(fragment)
                    fragment.requireAdapter().itemListener = fragment
                }
            }
            else -> {
                // loads the history in the background, then sets the list up on the UI thread
                @Suppress("UNCHECKED_CAST")
                val context = obj as AnkoAsyncContext<WorkoutHistoryFragment2>
                // This runs in the background; the adapter must exist before the mode-0 step reads
                // it through requireAdapter.
                fragment.dataSource = HistoryDataSource.load(null)
                fragment.adapter = fragment.createAdapter(fragment.dataSource)
                context.uiThread { HistoryListSetup(fragment,recyclerView,0).invoke(it) }
            }
        }
        return Unit
    }
}
