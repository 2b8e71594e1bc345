package kotlinx.android.synthetic.main.layout_unit_set_picker

import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.widget.picker.NumberPickerView
import evbevex.workoutplanner.weightloss.R

// The views of layout_unit_set_picker that the unit picker uses.
val Dialog.unitPicker: NumberPickerView get() = findViewById<NumberPickerView>(R.id.unitPicker)!!
val Dialog.btnPositive: TextView get() = findViewById<TextView>(R.id.btnPositive)!!
val Dialog.btnNegative: TextView get() = findViewById<TextView>(R.id.btnNegative)!!
