/*
 * Binds each week's drink summary to a row showing an optional month title and a weekly drink
 * chart.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import com.zaldadex.workout.data.model.WeekWorkoutsInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R

class DrinkDetailAdapter(val items: List<WeekWorkoutsInfo>) :
    BaseQuickAdapter<WeekWorkoutsInfo, BaseViewHolder>(R.layout.item_drink_summary, items as MutableList<WeekWorkoutsInfo>) {


    override fun convert(holder: BaseViewHolder, item: WeekWorkoutsInfo) {
        item ?: return

        // buildWeekSummaries leaves yearMonth empty for weeks in the same month as the week
        // before, and those rows hide the title.
        if (item.yearMonth.isEmpty()) {
            holder.setGone(R.id.tvMonthTitle, true)
        } else {
            holder.setGone(R.id.tvMonthTitle, false)

            holder.setText(R.id.tvMonthTitle, item.yearMonth)
        }

        val weekDrinkCharLayout = holder.getView<WeekDrinkChartLayout>(R.id.weekDrinkChartLayout)
        // Every row's chart gets a fixed target value of 8.0.
        weekDrinkCharLayout.setTargetValue(8.0f)
        weekDrinkCharLayout.setWorkoutsInfo(item)
    }
}
