/*
 * Shows a bottom-sheet picker with five fixed rest adjustments of -10, -5, 0, +5 and +10 seconds,
 * and reports the chosen one to a RestSetListener. The constructor stores restSeconds before
 * setContentView, which positions the wheel from it and keeps restSeconds in step with each wheel
 * change. Confirming sends that value and marks the dialog confirmed, so dismiss does not also
 * report onCancel.
 */
package com.cytevex.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.widget.picker.NumberPickerView
import evbevex.workoutplanner.weightloss.R
import lib.picker.core.helper.RestSetListener

class WorkoutRestSetDialog : WorkoutBottomSheetDialog {

    var listener: RestSetListener? = null
    /**
     * Holds the last value chosen on the wheel. The positive button reports this field without
     * reading the wheel again.
     */
    var restSeconds = 0
    private var confirmed = false

    constructor(context: Context) : this(context, 0)

    constructor(context: Context, restSeconds: Int) : super(context) {
        this.restSeconds = restSeconds

        val view = layoutInflater.inflate(R.layout.layout_workout_rest_set_picker,null)
        setContentView(view)

        val restPicker = findViewById<NumberPickerView>(R.id.restPicker)
        val fontNormal = ResourcesCompat.getFont(context, R.font.lato_regular)
        val fontBold = ResourcesCompat.getFont(context, R.font.lato_regular)
        restPicker.setContentNormalTextTypeface(Typeface.create(fontNormal, Typeface.NORMAL))
        restPicker.setContentSelectedTextTypeface(Typeface.create(fontBold, Typeface.BOLD))
    }

    override fun dismiss() {
        super.dismiss()
        if (!confirmed)
            listener?.onCancel()
    }

    /**
     * Any drag is turned back into STATE_EXPANDED, so the sheet cannot be dragged closed.
     */
    class SheetCallback(private val behavior: BottomSheetBehavior<*>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // set callback for changes
        (view.parent as View).let { parent ->
            BottomSheetBehavior.from(parent).apply {
                setBottomSheetCallback(SheetCallback(this))
            }
        }

        findViewById<NumberPickerView>(R.id.restPicker).maxValue = 4
        findViewById<NumberPickerView>(R.id.restPicker).minValue = 0
        // Maps the stored seconds to a wheel position, for example 5 to index 3. Any value other
        // than the four listed ones lands on index 2, the 0 entry.
        findViewById<NumberPickerView>(R.id.restPicker).value = when(restSeconds) {
            -10 -> 0
            -5 -> 1
            5 -> 3
            10 -> 4
            else -> 2
        }

        findViewById<NumberPickerView>(R.id.restPicker)
                .setOnValueChangedListener { picker, oldVal, newVal ->
                    restSeconds = when(newVal) {
                        0 -> -10
                        1 -> -5
                        2 -> 0
                        3 -> 5
                        4 -> 10
                        else -> 0
                    }
                }

        findViewById<TextView>(R.id.btnPositive).setOnClickListener {
            listener?.onRestSelected(restSeconds)

            // Set before dismiss so the overridden dismiss skips onCancel.
            confirmed = true

            dismiss()

            this@WorkoutRestSetDialog.dismiss()
        }

        findViewById<TextView>(R.id.btnNegative).setOnClickListener {
            dismiss()
        }
    }
}
