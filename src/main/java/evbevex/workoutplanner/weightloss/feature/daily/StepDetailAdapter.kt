/*
 * Binds each WeekWorkoutsInfo to an item_step_summary row: a month title when present, and a
 * WeekStepChartLayout given the stored step target and the week. It also keeps its own load-more
 * state. The scroll callback fires once, then waits for loadMoreComplete or loadMoreEnd before
 * firing again.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.LoadMoreScroll
import unnamed.PrefsStore

/**
 * The list is cast rather than copied, so the adapter shares it with the caller.
 */
class StepDetailAdapter(val weeks: List<WeekWorkoutsInfo>) :
    BaseQuickAdapter<WeekWorkoutsInfo, BaseViewHolder>(
        R.layout.item_step_summary,
        weeks as MutableList<WeekWorkoutsInfo>
    ) {

    override fun convert(helper: BaseViewHolder, item: WeekWorkoutsInfo) {
        if (item == null) {
            return
        }

        // An empty yearMonth marks a week in the same month as the one before it, so its title is
        // hidden.
        if (item.yearMonth.isEmpty()) {
            helper.setGone(R.id.tvMonthTitle, true)
        } else {
            helper.setGone(R.id.tvMonthTitle, false)
            helper.setText(R.id.tvMonthTitle, item.yearMonth)
        }
        val weekStepChartLayout = helper.getView<WeekStepChartLayout>(R.id.weekStepChartLayout)
        val prefs = PrefsStore.INSTANCE
        // The target is read from PrefsStore on every bind, so a changed target shows the next
        // time a row binds.
        val value = (PrefsStore.targetStepsDelegate.getValue(
                prefs, PrefsStore.delegatedProperties[10]
        ) as Number).toInt()
        weekStepChartLayout.setTargetValue(
                value.toFloat()
        )
        weekStepChartLayout.setWorkoutsInfo(item)
    }

    /**
     * moreOn gates load-more as a whole, and moreBusy blocks a second request while one is
     * running.
     */
    private var moreOn = false
    private var moreBusy = false

    /** Load-more as the step history calls it: the listener runs when the list is scrolled to its end. */
    fun setEnableLoadMore(on: Boolean) { moreOn = on }
    /**
     * moreBusy is set before the callback runs, so further scroll events during a load do not
     * start another.
     */
    fun setOnLoadMoreListener(l: () -> Unit, rv: androidx.recyclerview.widget.RecyclerView) = rv.addOnScrollListener(LoadMoreScroll { if (moreOn && !moreBusy) { moreBusy = true; l() } })
    fun loadMoreComplete() { moreBusy = false }
    /**
     * Unlike loadMoreComplete, this also clears moreOn, so no later scroll triggers loading again.
     */
    fun loadMoreEnd(gone: Boolean) { moreBusy = false; moreOn = false }
}
