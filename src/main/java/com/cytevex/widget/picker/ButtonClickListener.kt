/*
 * Handles the buttons of the two-step weight-goal sheet: kind 0 moves from the current-weight step
 * to the target step and fills the target pickers, kind 1 moves back, and kind 2 confirms and
 * closes. Each branch casts host to WeightGoalDialog and works only through its public fields and
 * views, so the dialog owns all state. Weights on the dialog are held in pounds, and readings in
 * kg are multiplied by 2.2046226218487757. Kind 2 reads step-2 pickers that only kind 0 fills.
 */
package com.cytevex.widget.picker

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.appcompat.widget.picker.NumberPickerView
import evbevex.workoutplanner.weightloss.R

import lib.common.data.unit.WeightUnitUtils
import lib.picker.weight.format.WeightFormatter
import lib.picker.weight.helper.WeightPickerValues
import unnamed.StringUtils
import unnamed.TargetPickerValueListener

class wgButtonClickListen(
    private val kind: Int,
    private val host: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // host must be a WeightGoalDialog in every branch; anything else makes this cast
                // throw ClassCastException.
                val dialog = host as WeightGoalDialog
                // Each step change pairs a slide-out on the old layout with a slide-in on the new
                // one, and kind 1 plays the mirrored pair.
                dialog.findViewById<LinearLayout>(R.id.layoutStep1).visibility = View.GONE
                dialog.findViewById<LinearLayout>(R.id.layoutStep1)
                    .startAnimation(
                        AnimationUtils.loadAnimation(
                            dialog.context,
                            R.anim.slide_out_from_left
                        )
                    )
                dialog.findViewById<LinearLayout>(R.id.layoutStep2).visibility = View.VISIBLE
                dialog.findViewById<LinearLayout>(R.id.layoutStep2)
                    .startAnimation(
                        AnimationUtils.loadAnimation(
                            dialog.context,
                            R.anim.slide_in_from_right
                        )
                    )

                // Step 1 is captured first, so the default target follows the weight just picked.
                dialog.readWeightFromPickers()
                dialog.displayWeight = WeightUnitUtils.convertWeight(dialog.weight, dialog.unitSystem)
                // The default target is the current weight minus 5 kg, in pounds. In kg, 70.0
                // gives (70.0 - 5) * 2.2046 ≈ 143.30; in pounds, 154.3 gives ≈ 143.28.
                val defaultTarget = if (WeightUnitUtils.isKg(dialog.unitSystem)) {
                    (dialog.displayWeight - 5.0) * 2.2046226218487757
                } else {
                    // 11.023113109243878 = 5 * 2.2046226218487757
                    dialog.displayWeight - 11.023113109243878
                }
                dialog.targetWeight = defaultTarget
                // convertedTarget is used only to preselect the step-2 pickers below.
                dialog.convertedTarget = WeightUnitUtils.convertWeight(defaultTarget, dialog.unitSystem)

                val grange = dialog.range
                // These labels are rebuilt on every visit, so they follow the unit chosen on step
                // 1.
                dialog.integerValues2 = WeightPickerValues.getIntegerValues(
                    grange.first,
                    grange.last,
                    WeightUnitUtils.isKg(dialog.unitSystem)
                )

                // The first visit installs labels. After going back and forward again, the picker
                // already has labels, so they are swapped instead.
                if (dialog.findViewById<NumberPickerView>(R.id.integerPicker2).displayedValues.isNullOrEmpty()) {
                    dialog.findViewById<NumberPickerView>(R.id.integerPicker2)
                        .setDisplayedValues(dialog.integerValues2)
                } else {
                    dialog.findViewById<NumberPickerView>(R.id.integerPicker2)
                        .refreshByNewDisplayedValues(dialog.integerValues2)
                }
                dialog.findViewById<NumberPickerView>(R.id.integerPicker2)
                    .setMaxValue(dialog.integerValues2.size - 1)
                dialog.findViewById<NumberPickerView>(R.id.integerPicker2).setMinValue(0)
                // If the target's integer part is missing from the labels, indexOf gives -1 and
                // coerceAtLeast(0) selects the first label.
                dialog.findViewById<NumberPickerView>(R.id.integerPicker2)
                    .setValue(
                        dialog.integerValues2.indexOf(
                            WeightFormatter.integerPart(
                                dialog.convertedTarget
                            )
                        ).coerceAtLeast(0)
                    )

                // These decimal labels are shared with step 1, and the 0..9 bounds assume ten of
                // them.
                dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)
                    .setDisplayedValues(dialog.decimalValues)
                dialog.findViewById<NumberPickerView>(R.id.decimalPicker2).setMaxValue(9)
                dialog.findViewById<NumberPickerView>(R.id.decimalPicker2).setMinValue(0)
                dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)
                    .setValue(
                        dialog.decimalValues.indexOf(
                            WeightFormatter.decimalPart(
                                dialog.convertedTarget
                            )
                        )
                    )

                // Preselects the label that matches getUnitText for the current unit.
                dialog.findViewById<NumberPickerView>(R.id.unitPicker2)
                    .setDisplayedValues(dialog.unitValues)
                dialog.findViewById<NumberPickerView>(R.id.unitPicker2).setMaxValue(1)
                dialog.findViewById<NumberPickerView>(R.id.unitPicker2).setMinValue(0)
                dialog.findViewById<NumberPickerView>(R.id.unitPicker2)
                    .setValue(dialog.unitValues.indexOf(WeightUnitUtils.getUnitText(dialog.unitSystem)))

                // Listeners are attached again on every entry to step 2, with kinds 0, 1 and 2 for
                // integer, decimal and unit.
                dialog.findViewById<NumberPickerView>(R.id.integerPicker2)
                    .setOnValueChangedListener(TargetPickerValueListener(0, dialog))
                dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)
                    .setOnValueChangedListener(TargetPickerValueListener(1, dialog))
                dialog.findViewById<NumberPickerView>(R.id.unitPicker2)
                    .setOnValueChangedListener(TargetPickerValueListener(2, dialog))
            }
            1 -> {
                val dialog = host as WeightGoalDialog
                // Going back only swaps the layouts. Step-1 selections and weight stay as they
                // are, so moving forward again recomputes the target from them.
                dialog.findViewById<LinearLayout>(R.id.layoutStep2).visibility = View.GONE
                dialog.findViewById<LinearLayout>(R.id.layoutStep2)
                    .startAnimation(
                        AnimationUtils.loadAnimation(
                            dialog.context,
                            R.anim.slide_out_from_right
                        )
                    )
                dialog.findViewById<LinearLayout>(R.id.layoutStep1).visibility = View.VISIBLE
                dialog.findViewById<LinearLayout>(R.id.layoutStep1)
                    .startAnimation(
                        AnimationUtils.loadAnimation(
                            dialog.context,
                            R.anim.slide_in_from_left
                        )
                    )
            }
            2 -> {
                val dialog = host as WeightGoalDialog
                // Re-reads step 1 so that weight matches its pickers at the moment of confirming.
                dialog.readWeightFromPickers()
                val selectedInt = dialog.findViewById<NumberPickerView>(R.id.integerPicker2).contentByCurrValue
                val selectedDec = dialog.findViewById<NumberPickerView>(R.id.decimalPicker2).contentByCurrValue
                val numeric = (selectedInt + selectedDec).toDouble()
                // The conversion uses dialog.unitSystem: a kg reading of 65.0 becomes about 143.30
                // lb, and other units keep the number as it is.
                dialog.targetWeight = if (WeightUnitUtils.isKg(dialog.unitSystem)) {
                    numeric * 2.2046226218487757
                } else {
                    numeric
                }
                // Both weights go out in pounds after StringUtils.round with 1; nothing is sent
                // while resultListener is null.
                dialog.resultListener?.onConfirm(
                    StringUtils.round(dialog.weight, 1),
                    StringUtils.round(dialog.targetWeight, 1),
                    dialog.unitSystem
                )
                // This must come before dismiss, because dismiss reports onCancel whenever
                // confirmed is still false.
                dialog.confirmed = true
                dialog.dismiss()
            }
        }
    }
}
