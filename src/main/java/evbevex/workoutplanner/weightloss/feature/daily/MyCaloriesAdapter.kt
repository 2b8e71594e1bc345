/*
 * Binds each week's calorie summary to a chart row. It fills daily calories, adds steps when seven
 * values exist, and binds comparison series with a today marker. It also shows a formatted
 * average, the week range and the year, then animates the bars. It requires the adapter's context
 * to be MyCaloriesDetailActivity; otherwise the cast throws ClassCastException.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.widget.TextView
import androidx.appcompat.widget.chart.WeekCaloriesChartLayout as WeekCaloriesChartLayout2
import androidx.appcompat.widget.chart.WorkoutChartView
import com.zaldadex.workout.data.model.WeekCaloriesInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import com.cytevex.widget.workoutchart.WeekChartLayout
import unnamed.StringUtils
import unnamed.ToolkitUtils
import unnamed.WorkoutMarkerView

class MyCaloriesAdapter(val items: List<WeekCaloriesInfo>) : BaseQuickAdapter<WeekCaloriesInfo, BaseViewHolder>(
    R.layout.item_my_calories_summary, items as MutableList<WeekCaloriesInfo>), LoadMoreModule {

    /**
     * Fixed at true, and only used as the chart's showAnimation setting.
     */
    val showAverageLine: Boolean = true

    override fun convert(holder: BaseViewHolder, item: WeekCaloriesInfo) {
        item?:return

        if(item.yearMonth.isEmpty()){
            holder.setGone(R.id.tvMonthTitle, true)
        }else{
            holder.setGone(R.id.tvMonthTitle, false)
            holder.setText(R.id.tvMonthTitle, item.yearMonth)
        }

        val calorieChartLayout =
            holder.getView<WeekCaloriesChartLayout2>(R.id.weekCaloriesChartLayout)
        val context = context as MyCaloriesDetailActivity

        calorieChartLayout.setTargetValue(0f)
        calorieChartLayout.showAnimation = showAverageLine

        calorieChartLayout.caloriesValues = item.daysWorkoutsInfo.map { it.calories.toFloat() }

        // Steps are applied only with exactly seven values; otherwise the layout keeps whatever
        // stepsValues it already had.
        if(item.dayStepsInfo.size == 7){
            calorieChartLayout.stepsValues = item.dayStepsInfo
        }
        // For example, 1200 steps and 150 calories on a day give a total of 1350. Without seven
        // step values, each total is just that day's calories.
        calorieChartLayout.totalValues = item.daysWorkoutsInfo.mapIndexed{
                index, workoutsInfo -> ((if (item.dayStepsInfo.size == 7) calorieChartLayout.stepsValues[index].toDouble() else 0.0) + workoutsInfo.calories).toFloat()
        }
        // Extract data from parameters for binding
        val start = item.workoutsInfo.startTime
        val end = item.workoutsInfo.endTime
        val targets = calorieChartLayout.totalValues
        val dailyData = calorieChartLayout.caloriesValues

        // Bind chart data
        calorieChartLayout.findViewById<WorkoutChartView>(R.id.workoutChartView)!!
            .setChartMarker(WorkoutMarkerView(calorieChartLayout.context))
        val labels = calorieChartLayout.computeUpdateRatio(start)

        calorieChartLayout.findViewById<TextView>(R.id.tvWeekRange)!!.text = ToolkitUtils.formatWeekRange(start)
        val now = System.currentTimeMillis()
        // In the current week, today's index is passed for both highlight arguments. For other
        // weeks, -1 and 7 are passed.
        if (now in start..end) {
            val todayIndex = ToolkitUtils.getDayOfWeek(now)
            calorieChartLayout.findViewById<WorkoutChartView>(R.id.workoutChartView)!!
                .bindComparisonSeries(targets, dailyData, todayIndex.toFloat(), labels, todayIndex.toFloat())
        } else {
            calorieChartLayout.findViewById<WorkoutChartView>(R.id.workoutChartView)!!
                .bindComparisonSeries(targets, dailyData, -1.0f, labels, 7.0f)
        }

        val averageValue = calorieChartLayout.findViewById<WorkoutChartView>(R.id.workoutChartView)!!.getAverageValue()
        // Update calorie chart summary
        val isMale =  calorieChartLayout.supportDecimal

        // With supportDecimal set, one decimal place is shown. Otherwise 0 shows "0", values of 1
        // or more are formatted with no decimals (12.6 goes through formatDecimal with 0 places),
        // and values between 0 and 1, such as 0.4, show "<1".
        calorieChartLayout.findViewById<TextView>(R.id.tvAverageValue)!!.text = if (isMale) {
            StringUtils.formatDecimal(averageValue.toDouble(), 1)
        } else if (averageValue == 0f) {
            "0"
        } else if (averageValue >= 1f) {
            StringUtils.formatDecimal(averageValue.toDouble(), 0)
        } else {
            "<1"
        }

        calorieChartLayout.findViewById<TextView>(R.id.tvYear)!!.text = ""+ToolkitUtils.getYear(start)

        WeekChartLayout.animateBars(calorieChartLayout, 0, 1, null)
    }
}
