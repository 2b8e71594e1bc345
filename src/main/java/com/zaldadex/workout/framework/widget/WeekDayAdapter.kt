/*
 * Binds one WeekDayItem to each row, putting its name in tvDay and its isChecked flag on the
 * checkBox. Whoever changes an item must notify the adapter for the row to redraw.
 */
package com.zaldadex.workout.framework.widget

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import evbevex.workoutplanner.weightloss.R
import unnamed.WeekDayItem

class WeekDayAdapter(layoutResId: Int, data: MutableList<WeekDayItem>?) :
    BaseQuickAdapter<WeekDayItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: WeekDayItem) {
        val item = item ?: return
        helper.apply {

            setText(R.id.tvDay, item.name)
            getView<CheckBox>(R.id.checkBox).isChecked = item.isChecked
        }
    }

}
