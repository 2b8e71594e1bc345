/*
 * Binds weekly workout records to rows with an optional month heading and a week chart. As in the
 * calorie list, an empty yearMonth hides the heading. The chart receives the week's start and end
 * times and one value per day, each the day's time divided by 60, so 150 becomes 2.5.
 */
package android.app.dly.detail.workouts.adapter

import android.app.dly.detail.workouts.WorkoutDataDetailActivity
import com.cytevex.widget.workoutchart.WeekChartLayout as WeekWorkoutChartLayout
import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R

class SummaryAdapter(
    layoutResId: Int,
    data: MutableList<Any>?
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    /**
     * Separate from the list passed to the constructor, and it must be assigned before any read.
     */
    lateinit var items: MutableList<Any>
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = (item as WeekWorkoutsInfo?) ?: return

        if (data.yearMonth.isEmpty()) {
            holder.setGone(R.id.tvMonthTitle, true)
        } else {
            holder.setGone(R.id.tvMonthTitle, false)
            holder.setText(R.id.tvMonthTitle,data.yearMonth)
        }

        val chartLayout = holder.getView<WeekWorkoutChartLayout>(R.id.weekWorkoutChartLayout)
        val activity = context as WorkoutDataDetailActivity
        chartLayout.targetValue = 0f
        // workout time per day in minutes
        chartLayout.bindWeekData(data.workoutsInfo.startTime,data.workoutsInfo.endTime,data.daysWorkoutsInfo.map { it.time/60f })
        WeekWorkoutChartLayout.animateBars(chartLayout, 0, 1, null)
    }
}
