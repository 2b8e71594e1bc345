/*
 * Reacts to scrolls of the step-1 pickers in the weight dialogs. For WeightGoalDialog,
 * wgPickerValueListen re-reads weight after an integer or decimal change. After a unit change, it
 * rebuilds the integer labels and moves both pickers to the stored weight in the new unit.
 * PickerValueListener does the same for WeightRecordDialog through updateWeight. Neither unit
 * branch writes weight, only its displayed form, and both pin a value outside the new labels to
 * the first or last label pair.
 */
package com.cytevex.widget.picker

import androidx.appcompat.widget.picker.NumberPickerView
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
                // newVal indexes unitValues, so the picker's positions must line up with that
                // array.
                val unit = dialog.unitValues[newVal]
                dialog.unitSystem = WeightUnitUtils.parseUnit(unit)

                dialog.displayWeight = WeightUnitUtils.convertWeight(dialog.weight, dialog.unitSystem)
                dialog.integerValues = if (WeightUnitUtils.isKg(dialog.unitSystem)) {
                    WeightPickerValues.getIntegerValues(dialog.range.first, dialog.range.last)
                } else {
                    WeightPickerValues.getIntegerValues(dialog.range.first, dialog.range.last, false)
                }

                // Only the maximum is reset here; the minimum stays at the 0 set in
                // setContentView.
                val picker1 = dialog.findViewById<NumberPickerView>(R.id.integerPicker1)
                picker1.refreshByNewDisplayedValues(dialog.integerValues)
                picker1.setMaxValue(dialog.integerValues.size - 1)

                val pickWeightInt = WeightFormatter.integerPart(dialog.displayWeight)
                val pickWeightDecimal = WeightFormatter.decimalPart(dialog.displayWeight)
                // The integer part goes through Int and back to String for the lookup, so labels
                // must be plain digits without padding to be found. Otherwise indexOf gives -1.
                var displayInt = pickWeightInt.toInt()
                var displayDec =
                    pickWeightDecimal
                //如果实际体重超出滑尺范围，取边界值
                if (pickWeightInt.toInt() > dialog.integerValues.lastOrNull()!!.toInt()) {
                    // Clamping uses the matching end of both arrays, pairing the last decimal with
                    // the last integer. The !! calls throw if either array is empty.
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

/**
 * host is typed, so no cast is needed. kind picks the handler, and any value other than 0 to 2
 * throws NullPointerException.
 */
class PickerValueListener(private val kind: Int, private val host: WeightRecordDialog) : NumberPickerView.OnValueChangeListener {

    override fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        when (this.kind) {
            0 -> onIntegerChanged(picker, oldVal, newVal)
            1 -> onDecimalChanged(picker, oldVal, newVal)
            2 -> onUnitChanged(picker, oldVal, newVal)
            else -> throw NullPointerException()
        }
    }

    /**
     * Integer and decimal changes both delegate to host.updateWeight.
     */
    private fun onIntegerChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        host.updateWeight()
    }

    private fun onDecimalChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        host.updateWeight()
    }

    private fun onUnitChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        // The unit comes from the label at newVal. weight keeps its value, and displayWeight is
        // recomputed from it.
        host.unit = WeightUnitUtils.parseUnit(host.unitValues[newVal])
        host.displayWeight = WeightUnitUtils.convertWeight(host.weight, host.unit)
        // isKg is passed as the third argument, as in WeightGoalDialog.setContentView.
        host.integerValues = WeightPickerValues.getIntegerValues(
                host.weightRange.first,
                host.weightRange.last,
                WeightUnitUtils.isKg(host.unit))
        host.findViewById<NumberPickerView>(R.id.integerPicker1).refreshByNewDisplayedValues(host.integerValues)
        host.findViewById<NumberPickerView>(R.id.integerPicker1).setMaxValue(host.integerValues.size - 1)
        var str1 = WeightFormatter.integerPart(host.displayWeight)
        var str2 = WeightFormatter.decimalPart(host.displayWeight)

        // clamp the selection to the bounds of the new unit's values
        if (str1.toInt() > host.integerValues.lastOrNull()!!.toInt()) {
            // After clamping, str1 is itself a label; the Int round trip below normalizes both
            // cases before the lookup.
            str2 = host.decimalValues.lastOrNull()!!
            str1 = host.integerValues.lastOrNull()!!
        } else if (str1.toInt() < host.integerValues.firstOrNull()!!.toInt()) {
            str2 = host.decimalValues.firstOrNull()!!
            str1 = host.integerValues.firstOrNull()!!
        }
        host.findViewById<NumberPickerView>(R.id.integerPicker1).setValue(host.integerValues.indexOf(str1.toInt().toString()))
        host.findViewById<NumberPickerView>(R.id.decimalPicker1).setValue(host.decimalValues.indexOf(str2))
    }

}
