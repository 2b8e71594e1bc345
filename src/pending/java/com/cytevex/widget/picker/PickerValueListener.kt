package com.cytevex.widget.picker

import evbevex.workoutplanner.weightloss.R

import lib.common.data.unit.WeightUnitUtils
import lib.picker.weight.format.WeightFormatter
import lib.picker.weight.helper.WeightPickerValues

class wgPickerValueListen(
    private val kind: Int,
    private val host: Any
) : NumberPickerView.OnValueChangeListener {
    override fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> {
                val dialog = host as WeightGoalDialog
                dialog.readWeightFromPickers()
            }
            1 -> {
                val dialog = host as WeightGoalDialog
                dialog.readWeightFromPickers()
            }
            2 -> {
                val dialog = host as WeightGoalDialog
                val unit = dialog.unitValues[newVal]
                dialog.unitSystem = WeightUnitUtils.parseUnitSystem(unit)

                dialog.displayWeight = WeightUnitUtils.convertWeight(dialog.weight, dialog.unitSystem)
                dialog.integerValues = if (WeightUnitUtils.isPound(dialog.unitSystem)) {
                    WeightPickerValues.getIntegerValues(dialog.range.first, dialog.range.last)
                } else {
                    WeightPickerValues.getIntegerValues(dialog.range.first, dialog.range.last, false)
                }

                val picker1 = dialog.findViewById<NumberPickerView>(R.id.integerPicker1)
                picker1.refreshDisplayedValues(dialog.integerValues)
                picker1.setMaxValue(dialog.integerValues.size - 1)

                val pickWeightInt = WeightFormatter.integerPart(dialog.displayWeight)
                val pickWeightDecimal = WeightFormatter.decimalPart(dialog.displayWeight)
                var displayInt = pickWeightInt.toInt()
                var displayDec =
                    pickWeightDecimal
                //如果实际体重超出滑尺范围，取边界值
                if (pickWeightInt.toInt() > dialog.integerValues.lastOrNull()!!.toInt()) {
                    displayDec = dialog.decimalValues.lastOrNull()!!
                    displayInt = dialog.integerValues.lastOrNull()!!.toInt()
                } else if (pickWeightInt.toInt() < dialog.integerValues.firstOrNull()!!.toInt()) {
                    displayDec = dialog.decimalValues.firstOrNull()!!
                    displayInt = dialog.integerValues.firstOrNull()!!.toInt()
                }
                picker1.setValue(dialog.integerValues.indexOf(displayInt.toString()))
                dialog.findViewById<NumberPickerView>(R.id.decimalPicker1)
                    .setValue(dialog.decimalValues.indexOf(displayDec))
            }
        }
    }
}
