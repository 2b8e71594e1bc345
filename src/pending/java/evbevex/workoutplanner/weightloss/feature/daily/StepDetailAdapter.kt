package evbevex.workoutplanner.weightloss.feature.daily

import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.PrefsStore

class StepDetailAdapter(val weeks: List<WeekWorkoutsInfo>) :
    BaseQuickAdapter<WeekWorkoutsInfo, BaseViewHolder>(
        R.layout.item_step_summary,
        weeks as MutableList<WeekWorkoutsInfo>
    ) {

    override fun convert(helper: BaseViewHolder, item: WeekWorkoutsInfo) {
        if (item == null) {
            return
        }

        if (item.yearMonth.isEmpty()) {
            helper.setGone(R.id.tvMonthTitle, true)
        } else {
            helper.setGone(R.id.tvMonthTitle, false)
            helper.setText(R.id.tvMonthTitle, item.yearMonth)
        }
        val weekStepChartLayout = helper.getView<WeekStepChartLayout>(R.id.weekStepChartLayout)
        val prefs = PrefsStore.INSTANCE
        val value = (PrefsStore.targetStepsDelegate.getValue(
                prefs, PrefsStore.delegatedProperties[10]
        ) as Number).toInt()
        weekStepChartLayout.setTargetValue(
                value.toFloat()
        )
        weekStepChartLayout.setWorkoutsInfo(item)
    }

    private var loadMoreEnabled = false
    private var loadingMore = false

    /** Load-more in the form the step history calls: the listener runs when the list is scrolled to its end. */
    fun setEnableLoadMore(enable: Boolean) {
        loadMoreEnabled = enable
    }

    fun setOnLoadMoreListener(listener: () -> Unit, recyclerView: androidx.recyclerview.widget.RecyclerView) {
        recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                if (loadMoreEnabled && !loadingMore && dy > 0 && !rv.canScrollVertically(1)) {
                    loadingMore = true
                    listener()
                }
            }
        })
    }

    fun loadMoreComplete() {
        loadingMore = false
    }

    fun loadMoreEnd(gone: Boolean) {
        loadingMore = false
        loadMoreEnabled = false
    }
}
