/*
 * Screen that lists weekly calorie summaries in a RecyclerView. The week list comes from
 * CaloriesDataSource starting at index 0, and the adapter is constructed with that list through
 * the items getter. initViews logs a show event, attaches a linear layout manager and turns on
 * paging when the first batch is large enough. It also installs an empty view titled with the
 * current month and a button to start a workout. setupToolbar sets the uppercased title and then
 * loads ads.
 */
package android.app.dly.detail.calories

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldadex.workout.data.model.WeekCaloriesInfo
import evbevex.workoutplanner.weightloss.R
import kotlinx.android.synthetic.main.activity_calories_detail.*
import unnamed.AdActivityHost
import unnamed.Analytics2
import unnamed.AnalyticsHolder
import unnamed.AppLocale
import unnamed.HistoryDataSource
import unnamed.StartWorkoutClickListener
import unnamed.ToolkitUtils

open class CaloriesDetailActivity : AdActivityHost() {

    private val itemsHolder = AnalyticsHolder {
        HistoryDataSource.getCaloriesWeeks(null).toMutableList<Any>()
    }

    private val adapterHolder = AnalyticsHolder {
        CaloriesAdapter(items)
    }

    final override fun getLayoutResId(): Int {
        return R.layout.activity_calories_detail
    }

    final override fun setupToolbar() {
        val title = getString(R.string.tile_total_count_short).uppercase(AppLocale.defaultLocale)
        toolbar?.title = title
        loadAds()
    }

    final override fun initViews() {
        Analytics2.logEvent(this, "count_calories_show", "")

        recyclerView.layoutManager = LinearLayoutManager(this)
        // Load-more is enabled only when the first batch holds at least five weeks. For example,
        // with three weeks the list never asks for more.
        if (items.size >= 5) {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.setOnLoadMoreListener {
                val weeks = HistoryDataSource.getCaloriesWeeks(items.last() as WeekCaloriesInfo)
                if (weeks.isNotEmpty()) { adapter.addData(weeks); adapter.loadMoreModule.loadMoreComplete() } else adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        recyclerView.adapter = adapter

        val inflater = layoutInflater
        // Inflated against recyclerView for layout params but not attached (false); the adapter
        // shows it when it has no items.
        val emptyView = inflater.inflate(R.layout.layout_calories_summary_empty_view, recyclerView as ViewGroup, false)
        val tvTitle = emptyView.findViewById<TextView>(R.id.tvMonthTitle)!!
        tvTitle.text = ToolkitUtils.formatMonthYear(System.currentTimeMillis())
        adapter.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.btnStartFirstWorkout)!!.setOnClickListener(
            StartWorkoutClickListener(this)
        )
    }

    /**
     * Both getters read through their holders on every access rather than caching in fields here.
     */
    val items: MutableList<Any> get() = itemsHolder.value as MutableList<Any>
    val adapter: CaloriesAdapter get() = adapterHolder.value as CaloriesAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
