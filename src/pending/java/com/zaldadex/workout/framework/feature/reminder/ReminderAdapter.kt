package com.zaldadex.workout.framework.feature.reminder

import com.android.utils.reminder.ReminderItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import evbevex.workoutplanner.weightloss.R

import unnamed.CountFormatter
import unnamed.NumberFormatUtils
import unnamed.ViewInflater

class ReminderAdapter constructor(layoutResId: Int, data: List<ReminderItem>?) : BaseQuickAdapter<ReminderItem, BaseViewHolder>(layoutResId, data) {
    var reminders: List<Any>? = null
    override fun convert(holder: BaseViewHolder, item: ReminderItem?) {
        // A null item sets nothing, so a recycled row keeps its previous time, switch and days.
        if (item != null) {
            val hour = item.hour
            // Zero-pad hour and minute to two digits
            val m = (if (hour > 9) "$hour:" else NumberFormatUtils.pad(hour, "0", ":")) + if (item.minute > 9) item.minute.toString() else CountFormatter.prefix(item.minute, "0")
            holder.setText(R.id.select_time, m)
            holder.setChecked(R.id.isSelected, item.isSelected)
            val repeatBooleans: BooleanArray = item.repeat
            val length = repeatBooleans.size
            var temp = ""
            // Index i of repeat picks entry i of array_weekdays, so that array needs at least
            // repeat.size entries; no selected days leave select_day empty.
            for (i in 0 until length) {
                if (repeatBooleans[i]) {
                    temp = ViewInflater.join(temp,
                        mContext.resources.getStringArray(R.array.array_weekdays)[i],
                        ", ")
                }
            }
            // Drop the trailing ", " separator
            if (temp.isNotEmpty()) {
                temp = temp.substring(0, temp.length - 2)
            }
            holder.setText(R.id.select_day, temp)
            // Registered on every bind so the adapter's child-click callback receives taps on
            // these four views.
            holder.addOnClickListener(R.id.isSelected)
                .addOnClickListener(R.id.select_time)
                .addOnClickListener(R.id.repeat_layout)
                .addOnClickListener(R.id.btn_delete)
        }
    }

}
