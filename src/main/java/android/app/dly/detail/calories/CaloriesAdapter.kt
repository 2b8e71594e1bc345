/*
 * Binds each weekly calorie record to a row that shows an optional month heading and a week chart.
 * convert takes the record's per-day workout calories and, when there are exactly seven, its step
 * values. It adds the two day by day and passes the totals, with the week's start and end times,
 * to the chart before refreshing it.
 */
package android.app.dly.detail.calories

import androidx.appcompat.widget.chart.WeekCaloriesChartLayout
import com.zaldadex.workout.data.model.WeekCaloriesInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import com.cytevex.widget.workoutchart.WeekChartLayout

class CaloriesAdapter(
    private val items: MutableList<Any>?
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_calories_summary, items), LoadMoreModule {
    private val animate = true

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = (item as WeekCaloriesInfo?) ?: return
        if (data.yearMonth.isEmpty()) {
            // An empty yearMonth hides the heading; a non-empty one shows it with that text.
            holder.setGone(R.id.tvMonthTitle, true)
        } else {
            holder.setGone(R.id.tvMonthTitle, false)
            holder.setText(R.id.tvMonthTitle,data.yearMonth)
        }
        val chartLayout = holder.getView<WeekCaloriesChartLayout>(R.id.weekCaloriesChartLayout)
        val activity = context as CaloriesDetailActivity
        chartLayout.targetValue = 0f
        chartLayout.showAnimation = animate
        chartLayout.caloriesValues = data.daysWorkoutsInfo.map { it.calories.toFloat() }
        // Step values are replaced only for a full week of seven; otherwise the totals below
        // count no steps.
        if (data.dayStepsInfo.size == 7) {
            chartLayout.stepsValues = data.dayStepsInfo
        }
        // each day's total is its steps value plus its workout calories
        chartLayout.totalValues = data.daysWorkoutsInfo.mapIndexed { index, it ->
            val steps = if (data.dayStepsInfo.size == 7) chartLayout.stepsValues[index].toDouble() else 0.0
            (steps + it.calories).toFloat()
        }
        // The chart plots the totals rather than the calories alone. For example, a step value of
        // 40 and 150.5 kcal gives 190.5 for that day.
        chartLayout.bindWeekData(data.workoutsInfo.startTime,data.workoutsInfo.endTime,chartLayout.totalValues)
        WeekChartLayout.animateBars(chartLayout, 0, 1, null)
    }
}
