package evbevex.workoutplanner.weightloss.feature.daily

import android.widget.TextView
import androidx.appcompat.widget.chart.WeekCaloriesChartLayout2
import androidx.appcompat.widget.chart.WorkoutChartView
import com.zaldadex.workout.data.model.WeekCaloriesInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.CaloriesChartHelper
import unnamed.CaloriesMarkerView
import unnamed.NumberFormatter
import unnamed.TimeUtils

class MyCaloriesAdapter(val items: List<WeekCaloriesInfo>) : BaseQuickAdapter<WeekCaloriesInfo, BaseViewHolder>(
    R.layout.item_my_calories_summary, items as MutableList<WeekCaloriesInfo>), LoadMoreModule {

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
        calorieChartLayout.r = showAverageLine

        calorieChartLayout.o = item.daysWorkoutsInfo.map { it.calories.toFloat() }

        if(item.dayStepsInfo.size == 7){
            calorieChartLayout.p = item.dayStepsInfo
        }
        calorieChartLayout.q = item.daysWorkoutsInfo.mapIndexed{
                index, workoutsInfo -> (calorieChartLayout.p[index].toDouble() + workoutsInfo.calories).toFloat()
        }
        // Extract data from parameters for binding
        val start = item.workoutsInfo.startTime
        val end = item.workoutsInfo.endTime
        val targets = calorieChartLayout.q
        val dailyData = calorieChartLayout.o

        // Bind chart data
        calorieChartLayout.findViewById<WorkoutChartView>(R.id.workoutChartView)
            .setChartMarker(CaloriesMarkerView(calorieChartLayout.context, 0))
        val labels = CaloriesChartHelper.weekStartOffset(start)

        calorieChartLayout.findViewById<TextView>(R.id.tvWeekRange).text = TimeUtils.weekRangeText(start)
        val now = System.currentTimeMillis()
        if (now in start..end) {
            val todayIndex = TimeUtils.dayOfWeekIndex(now)
            calorieChartLayout.findViewById<WorkoutChartView>(R.id.workoutChartView)
                .e(targets, dailyData, todayIndex.toFloat(), labels, todayIndex.toFloat())
        } else {
            calorieChartLayout.findViewById<WorkoutChartView>(R.id.workoutChartView)
                .e(targets, dailyData, -1.0f, labels, 7.0f)
        }

        val averageValue = calorieChartLayout.findViewById<WorkoutChartView>(R.id.workoutChartView).getAverageValue()
        // Update calorie chart summary
        val isMale =  calorieChartLayout.k

        calorieChartLayout.findViewById<TextView>(R.id.tvAverageValue).text = if (isMale) {
            NumberFormatter.format(averageValue, 1)
        } else if (averageValue == 0f) {
            "0"
        } else if (averageValue >= 1f) {
            NumberFormatter.format(averageValue, 0)
        } else {
            "<1"
        }

        calorieChartLayout.findViewById<TextView>(R.id.tvYear).text = ""+TimeUtils.yearOf(start)

        CaloriesChartHelper.refresh(calorieChartLayout)
    }
}
