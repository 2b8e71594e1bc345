/*
 * Shows a bottom sheet with a two-entry number picker for choosing a unit system, and reports
 * either the choice or a cancellation to a listener. The init block inflates the layout and calls
 * the overridden setContentView, which pins the sheet open, preselects the picker from unitIndex
 * and attaches the picker and button handlers. Picker changes update unitIndex and unitValue. The
 * positive button reports them and sets confirmed before dismissing, so dismiss reports a cancel
 * only when nothing was confirmed.
 */
package com.cytevex.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import lib.common.data.unit.WeightUnitUtils
import app.picker.action.listener.UnitSelectionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.widget.picker.NumberPickerView
import evbevex.workoutplanner.weightloss.R
import kotlinx.android.synthetic.main.layout_unit_set_picker.*

class UnitSetDialog @JvmOverloads constructor(
    context: Context,
    var unitIndex: Int = 1
) : WorkoutBottomSheetDialog(context) {

    var listener: UnitSelectionListener? = null

    private lateinit var unitValue: String
    // Set only by the positive button; dismiss reads it to decide whether to call onCancel.
    private var confirmed = false

    init {
        // Gives the lateinit field a value before setContentView replaces it with the picker's
        // displayed label.
        unitValue = "kg,cm"
        val contentView = layoutInflater.inflate(R.layout.layout_unit_set_picker, null)
        setContentView(contentView)
        unitPicker.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        unitPicker.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
    }

    // The negative button, back press or any other dismissal without confirmation ends in
    // onCancel.
    override fun dismiss() {
        super.dismiss()
        if (!confirmed) {
            listener?.onCancel()
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // The sheet container is the content view's parent, and BottomSheetBehavior.from needs
        // that container.
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.setBottomSheetCallback(BottomSheetStateListener(behavior))
        unitPicker.maxValue = 1
        unitPicker.minValue = 0
        // For example, if isImperial(unitIndex) is true, the picker starts at 1 and unitValue
        // becomes displayedValues[1].
        if (WeightUnitUtils.isImperial(unitIndex)) {
            unitPicker.value = 1
            unitValue = unitPicker.displayedValues[1]
        } else {
            unitPicker.value = 0
            unitValue = unitPicker.displayedValues[0]
        }
        unitPicker.setOnValueChangedListener { _, _, newVal ->
            unitValue = unitPicker.displayedValues[newVal]
            // The range is 0..1, so unitIndex ends up equal to newVal.
            unitIndex = if (newVal == 0) {
                0
            } else {
                1
            }
        }

        // Action 0 confirms and action 1 only dismisses.
        btnPositive.setOnClickListener(ButtonClickListener(0, this))
        btnNegative.setOnClickListener(ButtonClickListener(1, this))
    }

    // Snaps the sheet back to expanded as soon as the user starts dragging it.
    private class BottomSheetStateListener(private val behavior: BottomSheetBehavior<View>): BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

    }


    private class ButtonClickListener(
        private val action: Int,
        private val dialog: UnitSetDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    // Runs before dismiss, and confirmed is set first, so onCancel is skipped.
                    dialog.listener?.onUnitSelected(dialog.unitIndex, dialog.unitValue)
                    dialog.confirmed = true
                    dialog.dismiss()
                    dialog.dismiss()
                }
                1 -> {
                    dialog.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
