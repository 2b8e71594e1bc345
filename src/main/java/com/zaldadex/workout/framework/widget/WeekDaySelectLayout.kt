/*
 * Shows the week days as a vertical list of check boxes and converts their states to and from a
 * ReminderItem's repeat flags. The items list is shared with WeekDayAdapter, so editing it and
 * then calling a notify method updates the rows. A row click flips that day and sends a fresh
 * ReminderItem to changedListener.
 */
package com.zaldadex.workout.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.utils.reminder.ReminderItem
import evbevex.workoutplanner.weightloss.R
import unnamed.LayoutWeekDaySelectBinding
import unnamed.OnWeekDayChangedListener
import unnamed.WeekDayItem
import unnamed.WeekDayItemDecoration

class WeekDaySelectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter holds this same list, so position i in the adapter is day i, which is also index
     * i in repeat.
     */
    val items = arrayListOf<WeekDayItem>()

    val binding: LayoutWeekDaySelectBinding
    private val adapter by lazy {
        WeekDayAdapter(
            R.layout.item_week_day_select_layout, items
        )
    }
    var changedListener: OnWeekDayChangedListener? = null

    init {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_week_day_select, this, false)
        addView(rootView)
        binding = LayoutWeekDaySelectBinding(rootView as RecyclerView)
        with(binding.rvDaySelect) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(WeekDayItemDecoration(context))
        }
        // Every day starts checked until setReminder replaces the list.
        val weekdays = resources.getStringArray(R.array.week_day_array)
        weekdays.forEach {
            items.add(
                WeekDayItem().apply {
                    this.name = it
                    this.isChecked = true
                }
            )
        }
        binding.rvDaySelect.adapter = adapter
        // The position i indexes items directly, so the flipped flag, the refreshed row and the
        // reported reminder all refer to the same day.
        adapter.setOnItemClickListener { _, _, i ->
            val data = items[i]
            data.isChecked = !data.isChecked
            adapter.notifyItemChanged(i)
            changedListener?.invoke(getReminder())
        }
    }


    /**
     * Builds a new ReminderItem each time and copies item i's flag into repeat[i], so repeat needs
     * at least as many slots as there are items.
     */
    fun getReminder(): ReminderItem {
        val weekdaysArray = ReminderItem()
        items.forEachIndexed { index, i ->
            weekdaysArray.repeat[index] = i.isChecked
        }
        return weekdaysArray
    }

    fun setReminder(reminder: ReminderItem?) {
        // A null reminder leaves the current selection untouched.
        val reminder = reminder ?: return
        items.clear()
        val weekdays = resources.getStringArray(R.array.week_day_array)
        // Day names are looked up by repeat index, so repeat must not be longer than
        // week_day_array.
        reminder.repeat.forEachIndexed { index, b ->
            items.add(
                WeekDayItem().apply {
                    this.name = weekdays[index]
                    this.isChecked = b
                }
            )
        }
        adapter.notifyDataSetChanged()
    }
}
