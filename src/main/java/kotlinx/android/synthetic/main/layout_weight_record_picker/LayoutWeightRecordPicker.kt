package kotlinx.android.synthetic.main.layout_weight_record_picker

import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.picker.CalendarPickerView
import androidx.appcompat.widget.picker.NumberPickerView
import evbevex.workoutplanner.weightloss.R

// The views of layout_weight_record_picker that the weight record picker uses.
val Dialog.integerPicker1: NumberPickerView get() = findViewById(R.id.integerPicker1)
val Dialog.decimalPicker1: NumberPickerView get() = findViewById(R.id.decimalPicker1)
val Dialog.unitPicker1: NumberPickerView get() = findViewById(R.id.unitPicker1)
val Dialog.calendarPickerView: CalendarPickerView get() = findViewById(R.id.calendarPickerView)
val Dialog.picker_layout1: LinearLayout get() = findViewById(R.id.picker_layout1)
val Dialog.btnPositive1: TextView get() = findViewById(R.id.btnPositive1)
val Dialog.btnNegative1: TextView get() = findViewById(R.id.btnNegative1)
val Dialog.btnPositive2: TextView get() = findViewById(R.id.btnPositive2)
val Dialog.btnNegative2: TextView get() = findViewById(R.id.btnNegative2)
val Dialog.tvStep1: TextView get() = findViewById(R.id.tvStep1)
val Dialog.tvStep2: TextView get() = findViewById(R.id.tvStep2)
