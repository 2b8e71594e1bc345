/*
 * Shows weekly workout summaries in a RecyclerView through a SummaryAdapter over a lazily loaded
 * list, pages in further weeks on demand, and sets an empty view with the current month title.
 * setupViews attaches a listener that resizes each row's bar chart and a data observer that posts
 * a deferred update, and onDestroyView removes both again.
 */
package unnamed

import android.app.dly.detail.workouts.adapter.SummaryAdapter
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.data.model.WeekWorkoutsInfo

import com.github.mikephil.charting.charts.BarChart

import evbevex.workoutplanner.weightloss.R

import org.jetbrains.anko.doAsync

/**
 * Lists the weekly workout summaries, with an empty view that offers
 * to start the first workout.
 */
class WorkoutSummaryFragment2 : BaseFragment() {


    private var recyclerView: RecyclerView? = null

    /**
     * The first page is loaded with null as the cursor. The adapter is given this same list, and
     * loadMoreData takes its cursor from the last element of workouts.
     */
    private val workoutsLazy = lazy { ArrayList<WeekWorkoutsInfo>(WorkoutRepository.loadNextWeeks(null)) }
    private val adapterLazy = lazy { SummaryAdapter(R.layout.item_workouts_summary, workouts as MutableList<Any>) }

    private val workouts: List<WeekWorkoutsInfo> get() = workoutsLazy.value
    private val adapter: SummaryAdapter get() = adapterLazy.value

    /**
     * Adjusts the bar chart of each child view as it is attached.
     */
    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            updateBarChartWidth(view)
        }
        override fun onChildViewDetachedFromWindow(view: View) { }
    }

    /**
     * Posts a deferred update whenever the adapter's data changes.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            postDeferredUpdate(this@WorkoutSummaryFragment2)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_workout_summary

    override fun setupViews() {
        val listView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView = listView
        // If the layout has no recyclerView, setup stops here and leaves the adapter, listeners
        // and empty view unset.
        if (listView == null) return

        // 2. Setup RecyclerView Layout
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        // 3. Attach the child-attach listener and the data observer
        recyclerView?.addOnChildAttachStateChangeListener(childAttachListener)
        // Registering the observer is the first use of the adapter, so it creates the adapter and
        // triggers the first load of weeks.
        adapter.registerAdapterDataObserver(adapterDataObserver)

        // 4. Attach Load More Listener
        if (workouts.size >= 5) {
            adapter.setEnableLoadMore(true)
            adapter.setOnLoadMoreListener({ loadMoreData() }, recyclerView)
        }

        recyclerView?.adapter = adapter

        // 6. Setup Empty View
        val emptyView = layoutInflater.inflate(R.layout.layout_workout_summary_empty_view, recyclerView!!, false)
        // Set current month
        emptyView.findViewById<TextView>(R.id.tvMonthTitle).text = TimeHelper.formatMonthTitle(System.currentTimeMillis())
        adapter.setEmptyView(emptyView)

        // Adjust the chart once the empty view has been laid out
        emptyView.post {
            // Posting defers the resize until the view's queued work runs, after inflation and
            // attachment.
            updateBarChartWidth(emptyView)
        }

        // 7. Button Click
        emptyView.findViewById<TextView>(R.id.btnStartFirstWorkout).setOnClickListener {
        }
    }

    /**
     * Sets the bar width of the view's chart to 0.12 and redraws it if it differs.
     */
    fun updateBarChartWidth(view: View) {
        // Returns early when the activity is not alive, the view has no mBarChart, or the chart
        // has no data yet.
        if (!ContextUtils.isActivityAlive(requireContext())) return
        val emptyChart = view.findViewById<BarChart>(R.id.mBarChart) ?: return
        val data = emptyChart.data ?: return
        val targetWidth = 0.12f
        // Comparing first keeps a chart whose width is already 0.12 from being redrawn on every
        // reattach.
        if (data.barWidth != targetWidth) {
            data.barWidth = targetWidth
            emptyChart.notifyDataSetChanged()
            emptyChart.invalidate()
        }
    }


    private fun loadMoreData() {
        // last() throws on an empty list, and paging is only enabled after a first load of five or
        // more weeks.
        val newData = WorkoutRepository.loadNextWeeks(workouts.last())
        if (newData.isNotEmpty()) {
            adapter.addData(newData)
            adapter.loadMoreComplete()
        } else {
            // An empty page ends paging instead of marking the page complete.
            adapter.loadMoreEnd(true)
        }
    }

    override fun createPresenter(): Presenter = DefaultPresenter()

    override fun onDestroyView() {
        // The listener and observer are removed before the view reference is cleared. After that,
        // postDeferredUpdate sees null and posts nothing.
        recyclerView?.removeOnChildAttachStateChangeListener(childAttachListener)
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        recyclerView = null
        super.onDestroyView()
    }

    override fun getSubscribedEvents(): Array<String> = arrayOf(
        StringResolver.decode("", "")
    )

    override fun onEventReceived(event: String, vararg args: Any?) {
        if (event == StringResolver.decode("", "")) {
            doAsync {
            }
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0

        @JvmStatic
        fun postDeferredUpdate(fragment: WorkoutSummaryFragment2) {
            // Queues a DispatchRunnable built from this fragment and 20 on the list's view, and it
            // is skipped when no view is held.
            fragment.recyclerView?.post(DispatchRunnable(fragment, 20))
        }
    }
}
