/*
 * Shows weekly workout summaries in a paged list. The first page comes lazily from
 * HistoryDataSource.getNextWeeks(null) and is handed to a SummaryAdapter. Each load-more request
 * asks for the weeks after the last loaded item. A "daily_summary_refresh" event reloads the first
 * page on a background thread and swaps it into the list on the UI thread. An empty view with the
 * current month title and a start button is set on the adapter for when there is nothing to show.
 */
package unnamed

import android.app.dly.detail.workouts.WorkoutDataDetailActivity
import android.app.dly.detail.workouts.adapter.SummaryAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import evbevex.workoutplanner.weightloss.R
import org.jetbrains.anko.doAsync

class WorkoutSummaryFragment : BaseListFragment() {


    private val viewCache = mutableMapOf<Int, View>()

    override fun clearViewCache() = viewCache.clear()

    /**
     * First read in initView through the size check, which also triggers the initial data query.
     */
    val workouts by lazy { HistoryDataSource.getNextWeeks(null).toMutableList() }

    val adapter by lazy {
        SummaryAdapter(R.layout.item_workouts_summary, workouts as MutableList<Any>)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_workout_summary
    }

    override fun initView() {
        // If the layout has no recyclerView, the whole setup, including the empty view, is
        // skipped.
        val rv = requireView().findViewById<RecyclerView?>(R.id.recyclerView) ?: return
        rv.layoutManager = LinearLayoutManager(requireContext())
        // Paging only starts once the first page is full
        if (workouts.size >= 5) {
            with(adapter.loadMoreModule) {
                isEnableLoadMore = true
                setOnLoadMoreListener(::loadMoreWorkouts)
            }
        }

        adapter.also { rv.adapter = it }


        // The recyclerView is passed only for layout parameters and the view is not attached
        // (false); the adapter shows it through setEmptyView.
        layoutInflater.inflate(
            R.layout.layout_workout_summary_empty_view,
            requireView().findViewById<View>(R.id.recyclerView) as ViewGroup,
            false
        ).also {
            it.findViewById<TextView>(R.id.tvMonthTitle)!!.text =
                ToolkitUtils.formatMonthYear(System.currentTimeMillis())
            adapter.setEmptyView(it)
            // The tap does nothing unless the host activity is a WorkoutDataDetailActivity.
            it.findViewById<TextView>(R.id.btnStartFirstWorkout)!!.setOnClickListener {
                (activity as? WorkoutDataDetailActivity)?.onEmptyHook()
            }
        }

    }

    fun loadMoreWorkouts() {
        // Paging continues from the last element of workouts, which is passed as the cursor to
        // getNextWeeks.
        val lastItem = workouts[workouts.lastIndex]
        val newItems = HistoryDataSource.getNextWeeks(lastItem)
        // A non-empty page is appended and the load-more state reset for the next request; an
        // empty page ends paging.
        if (newItems.size > 0) {
            adapter.addData(newItems)
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd(true)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        const val INITIAL_PAGE = 0
    }

    override fun eventNames(): Array<String> =
        arrayOf("daily_summary_refresh")

    override fun onEventReceived(eventName: String, vararg data: Any) {
        when (eventName) {
            "daily_summary_refresh" -> doAsync {
                // The query runs off the main thread, and the list and adapter are changed only on
                // the UI thread; if the activity is gone by then, the fetched weeks are dropped.
                HistoryDataSource.getNextWeeks(null).let { weeks -> activity?.runOnUiThread { workouts.clear(); workouts.addAll(weeks); adapter.notifyDataSetChanged() } }
            }
        }
    }

}
