/*
 * Shows weekly workout summaries in pages of five, with load-more paging and an empty view that
 * offers to start a first workout. The first page is read lazily the first time weeklyInfos is
 * used, and the adapter is built lazily over that same list. Paging is only switched on when the
 * first page is full; loadMore then asks for the entries after the last known one. The
 * "daily_summary_refresh" event reloads the first page and either replaces or inserts the top
 * item, depending on whether its month range matches.
 */
package com.zaldadex.daily.detail.workouts

import androidx.appcompat.ui.base.WorkoutSupportFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zaldadex.daily.detail.workouts.adapter.SummaryAdapter
import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import evbevex.workoutplanner.weightloss.R
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import shared.tracking.analytics.Analytics
import shared.workout.base.utils.DateUtils
import shared.workout.data.WorkoutDaoUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class WorkoutSummaryFragment : WorkoutSupportFragment() {

    /**
     * The query runs on whichever thread reads this first, which is initView.
     */
    private val weeklyInfos: List<WeekWorkoutsInfo> by lazy {
        WorkoutDaoUtils.getWeekWorkoutsInfo(null, Companion.PAGE_SIZE) }
    /**
     * Wraps weeklyInfos; loadMore reads the last element of weeklyInfos as the paging cursor.
     */
    private val adapter: SummaryAdapter by lazy { SummaryAdapter(weeklyInfos) }

    override fun getLayout(): Int {
        return R.layout.fragment_workout_summary
    }

    override fun initView() {
        super.initView()
        rootView.findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(mActivity)

            // Example: with PAGE_SIZE 5, a first page of 3 weeks means there is nothing more to
            // load, so load-more stays off; a page of 5 weeks turns it on.
            if (weeklyInfos.size >= PAGE_SIZE){
                this@WorkoutSummaryFragment.adapter.setEnableLoadMore(true)
                // Inside apply, this is the RecyclerView, which is passed as the list the listener
                // is bound to.
                this@WorkoutSummaryFragment.adapter.setOnLoadMoreListener(
                    BaseQuickAdapter.RequestLoadMoreListener { loadMore(this@WorkoutSummaryFragment) },
                    this
                )
            }

            adapter = this@WorkoutSummaryFragment.adapter

            //empty view
            val fakeRootView = layoutInflater.inflate(
                R.layout.layout_workout_summary_empty_view,
                this@WorkoutSummaryFragment.rootView.findViewById<View>(R.id.recyclerView) as ViewGroup,
                false
            )
            val tvMonthTitle = fakeRootView.findViewById<TextView>(R.id.tvMonthTitle)
            tvMonthTitle.text = DateUtils.getMonthTitle(System.currentTimeMillis())
            this@WorkoutSummaryFragment.adapter.emptyView = fakeRootView
            fakeRootView.findViewById<TextView>(R.id.btnStartFirstWorkout).setOnClickListener {
                startFirstWorkout(this@WorkoutSummaryFragment)
            }
        }
    }

    override fun listEvents(): Array<String> {
        return arrayOf(
            "daily_summary_refresh"
        )
    }

    override fun onEvent(event: String, vararg args: Any) {
        when (event) {
            "daily_summary_refresh" -> {
                doAsync {
                    val data = WorkoutDaoUtils.getWeekWorkoutsInfo(null, PAGE_SIZE)
                    uiThread {
                        val firstItem = this@WorkoutSummaryFragment.adapter.data.firstOrNull()
                        // Example: if the top item has the same monthRange as the newest entry
                        // fetched, it is replaced in place; otherwise the new entry goes in above
                        // it and the rest move down. The code expects the query to return at least
                        // one entry.
                        if (firstItem != null && firstItem.monthRange == data.first().monthRange) {
                            this@WorkoutSummaryFragment.adapter.setData(0, data[0])
                        } else {
                            this@WorkoutSummaryFragment.adapter.addData(0, data[0])
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION = 0
        private const val PAGE_SIZE = 5

        /**
         * Called from the empty view's button. It opens today's recommended workout screen and
         * logs the tap.
         */
        private fun startFirstWorkout(fragment: WorkoutSummaryFragment) {
            DailyUtils.getDailyRouterInstance().startTodayRecommendActivity(fragment.mActivity, "WorkoutSummaryFragment-RecommendButt")
            //埋点
            Analytics.logEvent(fragment.activity, "onb_nullupcoming_reccheck", "")
        }

        /**
         * The last element of weeklyInfos is the cursor for the next page. A non-empty page is
         * appended and the loading footer is cleared; an empty page ends load-more.
         */
        private fun loadMore(fragment: WorkoutSummaryFragment) {
            val info = fragment.weeklyInfos[fragment.weeklyInfos.size - 1]
            val newData = WorkoutDaoUtils.getWeekWorkoutsInfo(info, PAGE_SIZE)
            if (newData.size > 0) {
                fragment.adapter.addData(newData)
                fragment.adapter.loadMoreComplete()
            } else {
                fragment.adapter.loadMoreEnd(true)
            }
        }
    }
}
