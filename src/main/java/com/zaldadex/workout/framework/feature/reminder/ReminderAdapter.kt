/*
 * Binds each ReminderItem into a list row: a time label from hour and minute, the toggle from
 * isSelected, and a comma-separated weekday list from the repeat flags. Taps on four child views
 * go to the base adapter's child-click handling with the row position, so the adapter's owner
 * reacts by view id.
 */
package com.zaldadex.workout.framework.feature.reminder

import com.android.utils.reminder.ReminderItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.CompoundButton

import evbevex.workoutplanner.weightloss.R

import unnamed.CountFormatter
import unnamed.NumberFormatUtils
import unnamed.ViewInflater

class ReminderAdapter constructor(layoutResId: Int, data: MutableList<ReminderItem>?) : BaseQuickAdapter<ReminderItem, BaseViewHolder>(layoutResId, data) {
    var reminders: List<Any>? = null
    override fun convert(holder: BaseViewHolder, item: ReminderItem) {
        if (item != null) {
            val hour = item.hour
            // Zero-pad hour and minute to two digits
            val m = (if (hour > 9) "$hour:" else NumberFormatUtils.pad(hour, "0", ":")) + if (item.minute > 9) item.minute.toString() else CountFormatter.format(item.minute, "0")
            holder.setText(R.id.select_time, m)
            holder.getView<CompoundButton>(R.id.isSelected).isChecked = item.isSelected
            val repeatBooleans: BooleanArray = item.repeat
            val length = repeatBooleans.size
            var temp = ""
            // Flag i picks entry i of the weekday string array, so that array must have at least
            // as many entries as repeat has flags.
            for (i in 0 until length) {
                if (repeatBooleans[i]) {
                    temp = ViewInflater.join(temp,
                        context.resources.getStringArray(R.array.array_weekdays)[i],
                        ", ")
                }
            }
            // Drop the trailing ", " separator
            if (temp.isNotEmpty()) {
                temp = temp.substring(0, temp.length - 2)
            }
            holder.setText(R.id.select_day, temp)
            for (id in intArrayOf(R.id.isSelected, R.id.select_time, R.id.repeat_layout, R.id.btn_delete)) {
                // The listeners are set again on every bind, and layoutPosition is read when the
                // tap happens.
                holder.getView<android.view.View>(id).setOnClickListener { setOnItemChildClick(it, holder.layoutPosition) }
            }
        }
    }

}
