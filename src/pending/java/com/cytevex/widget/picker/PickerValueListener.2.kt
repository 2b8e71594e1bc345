package com.cytevex.widget.picker

import common.core.base.utils.WeightUnitUtils
import common.picker.widget.format.WeightFormatter
import common.picker.widget.helper.PickerValuesHelper
import evbevex.workoutplanner.weightloss.R

class PickerValueListener(private val kind: Int, private val host: WeightRecordDialog) : NumberPickerView.OnValueChangedListener {

    override fun onValueChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        when (this.kind) {
            0 -> onIntegerChanged(picker, oldVal, newVal)
            1 -> onDecimalChanged(picker, oldVal, newVal)
            2 -> onUnitChanged(picker, oldVal, newVal)
            else -> throw NullPointerException()
        }
    }

    private fun onIntegerChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        host.updateWeight()
    }

    private fun onDecimalChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        host.updateWeight()
    }

    private fun onUnitChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        host.unit = WeightUnitUtils.unitFromName(host.unitValues[newVal])
        host.displayWeight = WeightUnitUtils.toDisplayWeight(host.weight, host.unit)
        host.integerValues = PickerValuesHelper.integerValues(
                host.weightRange.first,
                host.weightRange.last,
                WeightUnitUtils.isKg(host.unit))
        host.findViewById<NumberPickerView>(R.id.integerPicker1).updateDisplayedValues(host.integerValues)
        host.findViewById<NumberPickerView>(R.id.integerPicker1).setMaxValue(host.integerValues.size - 1)
        var str1 = WeightFormatter.integerPart(host.displayWeight)
        var str2 = WeightFormatter.decimalPart(host.displayWeight)

        // clamp the selection to the bounds of the new unit's values
        if (str1.toInt() > host.integerValues.lastOrNull()!!.toInt()) {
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
