/*
 * Shows a bottom-sheet date picker for a birthday and reports the chosen date as epoch
 * milliseconds. The constructor's init block inflates the layout, and the overridden
 * setContentView then does all setup: it bounds the calendar by yearRange, preselects a date and
 * tracks each change in selectedMillis. The positive button marks the dialog confirmed before
 * dismissing it and then calls onBirthdaySet. Any other way of closing goes through dismiss with
 * confirmed still false, so onCancel fires.
 */
package com.cytevex.widget.picker

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.widget.picker.CalendarPickerView
import evbevex.workoutplanner.weightloss.R
import lib.picker.dialog.support.BirthdaySetListener
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * An initialMillis of 0 is read as "no date" and shows 1 January 1990, so the epoch instant itself
 * cannot be preselected; yearRange.first and yearRange.last become the calendar's start and end
 * years.
 */
class BirthdaySetDialog @JvmOverloads constructor(
  context: Context,
  private var initialMillis: Long = 0L,
  private var yearRange: IntRange = 1950..2099
) : WorkoutBottomSheetDialog(
  context
) {

  var listener: BirthdaySetListener? = null
  /**
   * Only the positive button sets this, and it does so before calling dismiss, so dismiss skips
   * onCancel for a confirmed close.
   */
  private var confirmed: Boolean = false
  private var selectedMillis: Long = 0

  init {
    // Because setContentView is overridden, this call performs the whole picker and button wiring
    // during construction.
    setContentView(layoutInflater.inflate(R.layout.layout_birthday_set_picker, null))
  }

  override fun dismiss() {
    super.dismiss()
    if (!confirmed) listener?.onCancel()
  }

  override fun setContentView(view: View) {
    super.setContentView(view)
    val behavior = BottomSheetBehavior.from(view.parent as View)
    // Keep the sheet expanded instead of letting it be dragged down
    behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Any attempt to drag the sheet snaps it back to expanded, so it cannot be swiped closed.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }
    })

    val calendarPickerView = findViewById<CalendarPickerView>(R.id.calendarPickerView)
    calendarPickerView.setYearStart(yearRange.first)
    calendarPickerView.setYearEnd(yearRange.last)

    // With no initial date, selectedMillis is set to midnight of 1 January 1990 in the default
    // time zone, which matches the preselected calendar date.
    if (initialMillis == 0L) {
      val calendar = GregorianCalendar(1990, Calendar.JANUARY, 1)
      selectedMillis = calendar.timeInMillis
      calendarPickerView.setSelectedDate(1990, 1, 1)
    } else {
      val calendar = Calendar.getInstance().apply { timeInMillis = initialMillis }
      selectedMillis = initialMillis
      // Calendar.MONTH is zero-based while this picker takes 1-based months, so March (MONTH 2) is
      // passed as 3.
      calendarPickerView.setSelectedDate(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH] + 1,
        calendar[Calendar.DAY_OF_MONTH]
      )
    }

    calendarPickerView.setOnDateChangedListener(object : CalendarPickerView.OnDateChangedListener {
      override fun onDateChanged(calendarData: CalendarPickerView.CalendarData) {
        selectedMillis = calendarData.calendar.timeInMillis
      }
    })

    val btnNegative = findViewById<TextView>(R.id.btnNegative)
    btnNegative.setOnClickListener { dismiss() }
    val btnPositive = findViewById<TextView>(R.id.btnPositive)
    btnPositive.setOnClickListener {
      confirmed = true
      dismiss()
      // The callback runs after dismiss has already returned, and it receives the last value
      // stored by onDateChanged or the initial setup.
      listener?.onBirthdaySet(selectedMillis)
    }
  }
}
