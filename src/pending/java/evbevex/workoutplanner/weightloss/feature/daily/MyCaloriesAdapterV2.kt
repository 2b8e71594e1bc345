/*
 * Binds a week's calorie summary by setting the month-title visibility and text. It then checks
 * that the row has a chart layout and calls ChartSupport.check. The constructor is protected, so
 * instances come only from subclasses or the same class.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.view.View
import androidx.room.data.model.WeekCaloriesInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.ChartSupport

class MyCaloriesAdapterV2 protected constructor() : BaseQuickAdapter<WeekCaloriesInfo, BaseViewHolder>(R.layout.item_my_calories_summary) {

    override fun convert(holder: BaseViewHolder, item: WeekCaloriesInfo?) {
        item?:return

        // An empty yearMonth passes false to setGone here, and a non-empty one passes true before
        // its text is set.
        if(item.yearMonth.isEmpty()){
            holder.setGone(R.id.tvMonthTitle,false)
        }else{
            holder.setGone(R.id.tvMonthTitle,true)
            holder.setText(R.id.tvMonthTitle, item.yearMonth)
        }

        // A row without the chart layout view throws NullPointerException.
        if (holder.getView<View>(R.id.weekCaloriesChartLayout) == null) {
            val context = mContext as MyCaloriesDetailActivity
            throw NullPointerException()
        }
        ChartSupport.check()
    }
}
