/*
 * Shows a bottom-sheet dialog where the user picks a weight (integer part, decimal part, unit) in
 * step 1 and a date in step 2, then reports the result to resultListener. The init block sets the
 * content view, and the override of setContentView fills the pickers from weight, initialUnit and
 * the ranges and then attaches the listeners. StepButtonListener moves between the steps and reads
 * weight, unit and selectedTimeMillis back on confirm. Only a dismiss without a prior confirm
 * reports onCancel.
 */
package com.cytevex.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.picker.widget.helper.WeightRecordListener
import lib.common.data.unit.WeightUnitUtils
import lib.picker.weight.format.WeightFormatter
import lib.picker.weight.helper.WeightPickerValues
import androidx.appcompat.widget.picker.NumberPickerView
import androidx.appcompat.widget.picker.CalendarPickerView
import evbevex.workoutplanner.weightloss.R
import kotlinx.android.synthetic.main.layout_weight_record_picker.*

class WeightRecordDialog(context: Context, var weight: Double = 50.0,
                         var initialUnit: Int = 1,
                         var weightRange: IntRange = IntRange(20, 230),
                         var yearRange: IntRange = IntRange(1950, 2099)) : WorkoutBottomSheetDialog(context) {
    lateinit var integerValues: Array<String>
    lateinit var decimalValues: Array<String>
    lateinit var unitValues: Array<String>
    var resultListener: WeightRecordListener? = null


    // Set only on confirm, so that dismiss can tell a confirmed close from a cancelled one.
    var confirmed = false

    var unit = 1

    var displayWeight:Double = weight

    // Stays at the dialog's creation time unless the user changes the calendar's date.
    var selectedTimeMillis: Long = System.currentTimeMillis()

    init {
        setContentView(layoutInflater.inflate(R.layout.layout_weight_record_picker, null))

        integerPicker1.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        decimalPicker1.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        unitPicker1.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))

        integerPicker1.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
        decimalPicker1.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
        unitPicker1.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
    }


    override fun setContentView(view: View) {
        super.setContentView(view)
        val parent: View = view.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behavior.setBottomSheetCallback(SheetStateCallback(behavior))
        // weight is kept in pounds, so the kg check converts it first: with a range starting at
        // 20, a weight of 40 lbs is about 18.14 kg, which is below 20, so weight becomes the pound
        // value of 20 kg.
        unit = initialUnit
        // keep the starting weight at or above the lowest value the picker offers (44.09 lbs is 20 kg)
        if (WeightUnitUtils.isKg(unit)) {
            if (weight * 0.45359237 < weightRange.first) {
                weight = 44.09245243697551
            }
        }
        if (WeightUnitUtils.isLbs(unit)) {
            // The pound branch uses a fixed floor of 44 and ignores weightRange.
            if (weight < 44) {
                weight = 44.0
            }
        }
        displayWeight = WeightUnitUtils.convertWeight(weight, unit)
        integerValues = WeightPickerValues.getIntegerValues(weightRange.first, weightRange.last,
                WeightUnitUtils.isKg(unit))
        integerPicker1.setDisplayedValues(integerValues)
        integerPicker1.setMaxValue(integerValues.size - 1)
        integerPicker1.setMinValue(0)
        // If the integer text isn't among the entries (for example, above the range), the last and
        // largest entry is selected.
        val integerIndex = integerValues.indexOf(WeightFormatter.integerPart(displayWeight))
        integerPicker1.setValue(if (integerIndex < 0) integerValues.size - 1 else integerIndex)
        decimalValues = WeightPickerValues.getDecimalValues()
        decimalPicker1.setDisplayedValues(decimalValues)
        decimalPicker1.setMaxValue(9)
        decimalPicker1.setMinValue(0)
        decimalPicker1.setValue(decimalValues.indexOf(WeightFormatter.decimalPart(displayWeight)))
        unitValues = WeightPickerValues.getUnitValues()
        unitPicker1.setDisplayedValues(unitValues)
        unitPicker1.setMaxValue(1)
        unitPicker1.setMinValue(0)
        unitPicker1.setValue(unitValues.indexOf(WeightUnitUtils.getUnitText(unit)))

        integerPicker1.setOnValueChangedListener(PickerValueListener(0, this))

        decimalPicker1.setOnValueChangedListener(PickerValueListener(1, this))

        unitPicker1.setOnValueChangedListener(PickerValueListener(2, this))

        calendarPickerView.setYearStart(yearRange.first)
        calendarPickerView.setYearEnd(yearRange.last)
        calendarPickerView.initData()
        calendarPickerView.setOnDateChangedListener(object: CalendarPickerView.OnDateChangedListener {
            override fun onDateChanged(calendarData: CalendarPickerView.CalendarData) {
                selectedTimeMillis = calendarData.calendar.timeInMillis
            }
        })

        // Returning true reports every touch on picker_layout1 as handled.
        picker_layout1.setOnTouchListener { _, _ -> true }

        // These kind codes must match the cases in StepButtonListener.onClick.
        btnPositive1.setOnClickListener(StepButtonListener(0, this))
        btnNegative1.setOnClickListener(StepButtonListener(1, this))
        btnNegative2.setOnClickListener(StepButtonListener(2, this))
        btnPositive2.setOnClickListener(StepButtonListener(3, this))
        tvStep1.text = context.getString(R.string.evaluation_step, "1", "2")
        tvStep2.text = context.getString(R.string.evaluation_step, "2", "2")
    }

    // Builds the value by joining the two pickers' texts and parsing them as a double, so the
    // joined text must be a valid number. A kg value is turned into pounds: 70.5 kg gives about
    // 155.43.
    fun updateWeight() {
        val str = integerPicker1.getContentByCurrValue() + decimalPicker1.getContentByCurrValue()
        weight = if (WeightUnitUtils.isKg(unit)) str.toDouble() * 2.2046226218487757 else str.toDouble()
    }

    // A confirm sets confirmed before it calls this method, so a confirmed close calls only
    // onConfirm and any other close calls onCancel.
    override fun dismiss() {
        super.dismiss()
        if (!confirmed) {
            resultListener?.onCancel()
        }
    }
}
