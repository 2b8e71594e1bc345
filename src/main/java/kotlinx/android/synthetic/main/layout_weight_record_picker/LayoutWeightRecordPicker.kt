package kotlinx.android.synthetic.main.layout_weight_record_picker

import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.picker.CalendarPickerView
import androidx.appcompat.widget.picker.NumberPickerView
import evbevex.workoutplanner.weightloss.R

// The views of layout_weight_record_picker that the weight record picker uses.
val Dialog.integerPicker1: NumberPickerView get() = findViewById<NumberPickerView>(R.id.integerPicker1)!!
val Dialog.decimalPicker1: NumberPickerView get() = findViewById<NumberPickerView>(R.id.decimalPicker1)!!
val Dialog.unitPicker1: NumberPickerView get() = findViewById<NumberPickerView>(R.id.unitPicker1)!!
val Dialog.calendarPickerView: CalendarPickerView get() = findViewById<CalendarPickerView>(R.id.calendarPickerView)!!
val Dialog.picker_layout1: LinearLayout get() = findViewById<LinearLayout>(R.id.picker_layout1)!!
val Dialog.btnPositive1: TextView get() = findViewById<TextView>(R.id.btnPositive1)!!
val Dialog.btnNegative1: TextView get() = findViewById<TextView>(R.id.btnNegative1)!!
val Dialog.btnPositive2: TextView get() = findViewById<TextView>(R.id.btnPositive2)!!
val Dialog.btnNegative2: TextView get() = findViewById<TextView>(R.id.btnNegative2)!!
val Dialog.tvStep1: TextView get() = findViewById<TextView>(R.id.tvStep1)!!
val Dialog.tvStep2: TextView get() = findViewById<TextView>(R.id.tvStep2)!!
