/*
 * Shows a two-row bottom-sheet picker for choosing a gender code and reports the result to a
 * GenderSelectListener. The constructor stores the incoming code, then inflates the layout through
 * the overridden setContentView, which blocks drag-dismissal, sets the picker's starting row from
 * gender and wires both buttons. Picker changes keep gender and genderName current, and dismiss
 * calls onCancel only while confirmed is false.
 */
package com.zaldadex.workout.framework.widget

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.widget.picker.NumberPickerView
import com.cytevex.widget.picker.WorkoutBottomSheetDialog
import evbevex.workoutplanner.weightloss.R

class GenderSetDialog : WorkoutBottomSheetDialog {

    interface GenderSelectListener {
        fun onGenderSelected(gender: Int, genderName: String)
        fun onCancel()
    }

    var gender: Int = 1
    var genderName: String = ""
    var listener: GenderSelectListener? = null
    var confirmed = false

    override fun setContentView(view: View) {
        super.setContentView(view)
        val parent = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.setBottomSheetCallback(BottomSheetStateListener(bottomSheetBehavior))
        findViewById<NumberPickerView>(R.id.genderPicker)!!.run {
            maxValue = 1
            minValue = 0
            // Any code other than 1 selects row 0, but gender keeps that code until the picker
            // moves; for example, gender 3 shows row 0 and still reports 3 if confirmed unchanged.
            if (gender == 1) {
                value = 1
            } else {
                value = 0
            }
            // displayedValues must hold at least two entries, because indexes 0 and 1 are read
            // here and in the change listener.
            genderName = displayedValues[value]
            setOnValueChangedListener { picker, oldVal, newVal ->
                genderName = this@GenderSetDialog.findViewById<NumberPickerView>(R.id.genderPicker)!!
                    .displayedValues[newVal]
                // Picker index 0 stands for gender 2, index 1 for gender 1
                gender = if (newVal == 0) 2 else 1
            }
        }
        findViewById<TextView>(R.id.btnPositive)!!.setOnClickListener(ButtonClickListener(0, this))
        findViewById<TextView>(R.id.btnNegative)!!.setOnClickListener(ButtonClickListener(1, this))
    }

    constructor(context: Context) : this(context, 1)

    constructor(context: Context, gender: Int) : super(context) {
        // This is assigned before the setContentView call below because that call reads gender to
        // choose the starting row.
        this.gender = gender
        this.genderName = ""
        val view = layoutInflater.inflate(R.layout.layout_gender_set_picker, null)
        setContentView(view)
        findViewById<NumberPickerView>(R.id.genderPicker)!!.setContentNormalTextTypeface(
                Typeface.create(
                        ResourcesCompat.getFont(context, R.font.lato_regular),
                        Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.genderPicker)!!.setContentSelectedTextTypeface(
                Typeface.create(
                        ResourcesCompat.getFont(context, R.font.lato_regular),
                        Typeface.BOLD))
    }

    override fun dismiss() {
        super.dismiss()
        // The positive button sets confirmed before dismissing, so a confirmed choice does not
        // also reach onCancel; other dismissals, such as the negative button, do.
        if (!confirmed) {
            // Cancel is invoked only if not confirmed
            listener?.onCancel()
        }
    }
}
