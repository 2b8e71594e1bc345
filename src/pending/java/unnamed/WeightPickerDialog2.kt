/*
 * A bottom sheet dialog for picking a body weight as an integer part, a decimal part and a unit,
 * next to a year-bounded calendar picker and two pairs of buttons. The init block inflates the
 * layout and passes it to the overridden setContentView. That method clamps weight, fills the
 * three number pickers from a derived display value and attaches listeners that receive this
 * dialog. commitWeight reads the pickers back later, so it depends on the arrays and unitIndex
 * prepared there.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.picker.CalendarPickerView
import androidx.appcompat.widget.picker.NumberPickerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import evbevex.workoutplanner.weightloss.R

class WeightPickerDialog2 constructor(context: Context,
                                      var weight: Double, val unit: Int) : BaseBottomSheetDialog(context, R.style.PickerBottomSheetDialog) {
    var listener: WeightPickerListener? = null
    /**
     * Bounds of the integer picker, used as kilograms by the clamp and by commitWeight; with 20
     * and 230 the clamped weight always lies between about 44.09 and 507.06.
     */
    val integerRange = NumberRange(20, 230, 1)
    val yearRange = NumberRange(1950, 2099,1)
    lateinit var integerValues : Array<String>
    lateinit var decimalValues : Array<String>
    lateinit var unitValues : Array<String>
    /**
     * The weight unit, where 1 is kg and 0 is lbs (not a position in unitValues); setContentView,
     * reached from init, replaces this default with unit.
     */
    var unitIndex = 1
    var displayWeight = weight
    /**
     * Wall-clock time taken when the dialog object is constructed.
     */
    var openedAtMillis = System.currentTimeMillis()

    /**
     * The property initializers above run before this block, so integerRange and yearRange already
     * exist when setContentView is reached from here.
     */
    init {
        val picker = layoutInflater.inflate(R.layout.layout_weight_record_picker, null)
        setContentView(picker)
        // Unselected rows of each picker use the regular face, and the selected row uses a bold
        // variant of the same font.
        findViewById<NumberPickerView>(R.id.integerPicker1).setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.decimalPicker1).setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.unitPicker1).setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.integerPicker1).setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.decimalPicker1).setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.unitPicker1).setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD))
    }

    // Reads the pickers back into weight; with unit 1 the picked value is converted from kg to lbs
    fun commitWeight(){
        val s = findViewById<NumberPickerView>(R.id.integerPicker1).getContentByCurrValue() + findViewById<NumberPickerView>(R.id.decimalPicker1).getContentByCurrValue()
        // Example: a parsed 70.0 with unitIndex 1 gives 70.0 * 2.2046226218487757 ≈ 154.32; with
        // unitIndex 0 the parsed value is stored unchanged.
        weight = if (unitIndex == 1) s.toDouble() * 2.2046226218487757 else s.toDouble()
    }

    override fun setContentView(customView: View) {
        super.setContentView(customView)
        // The cast needs the view to have a parent once super.setContentView has run; the sheet
        // behaviour is looked up on that parent container.
        val from = BottomSheetBehavior.from(customView.parent as View)
        from.A(SheetBehaviorCallback(from, 10))
        // unitIndex must be set before the clamp, displayWeight and the unit picker are derived
        // from it.
        unitIndex = unit
        // weight is held in lbs; clamp it to the allowed range given in kg
        if (unitIndex == 1) {
            // Example: weight 40 gives 18.14, which is below 20, so weight becomes 44.09; weight
            // 600 gives 272.16, which is above 230, so weight becomes 507.06.
            if (weight * 0.45359237 < integerRange.min) {
                weight = integerRange.min * 2.2046226218487757
            }
            if (weight * 0.45359237 > integerRange.max) {
                weight = integerRange.max * 2.2046226218487757
            }
        } else {
            // The limits are converted here instead of the weight, which gives the same 44.09 to
            // 507.06 interval as the other branch.
            if (weight < integerRange.min * 2.2046226218487757) {
                weight = integerRange.min * 2.2046226218487757
            }
            if (weight > integerRange.max * 2.2046226218487757) {
                weight = integerRange.max * 2.2046226218487757
            }
        }

        displayWeight = StringUtils.displayWeight(weight, unitIndex)

        // Picker values are indices into the returned array, so the range is 0 to size-1, and the
        // starting row is found by looking up the text of displayWeight's integer part.
        integerValues = FileHelpers.buildIntegerValues(integerRange.min, integerRange.max, unitIndex == 1)
        findViewById<NumberPickerView>(R.id.integerPicker1).setDisplayedValues(integerValues)
        findViewById<NumberPickerView>(R.id.integerPicker1).setMaxValue(integerValues.size - 1)
        findViewById<NumberPickerView>(R.id.integerPicker1).setMinValue(0)
        findViewById<NumberPickerView>(R.id.integerPicker1).setValue(ArrayAccess.indexOf(ActionSettings.integerPart(displayWeight), integerValues))

        decimalValues = FileHelpers.buildDecimalValues()
        findViewById<NumberPickerView>(R.id.decimalPicker1).setDisplayedValues(decimalValues)
        // The range 0..9 requires the decimal array to hold at least ten entries.
        findViewById<NumberPickerView>(R.id.decimalPicker1).setMaxValue(9)
        findViewById<NumberPickerView>(R.id.decimalPicker1).setMinValue(0)
        findViewById<NumberPickerView>(R.id.decimalPicker1).setValue(ArrayAccess.indexOf(ActionSettings.decimalPart(displayWeight), decimalValues))

        // Each position in this array is the unit index it stands for.
        unitValues = arrayOf("kg", "lbs")
        findViewById<NumberPickerView>(R.id.unitPicker1).setDisplayedValues(unitValues)
        findViewById<NumberPickerView>(R.id.unitPicker1).setMaxValue(1)
        findViewById<NumberPickerView>(R.id.unitPicker1).setMinValue(0)
        findViewById<NumberPickerView>(R.id.unitPicker1).setValue(ArrayAccess.indexOf(StringUtils.unitLabel(unitIndex), unitValues))

        // Each listener gets this dialog and a code for its picker: 0 integer, 1 decimal, 2 unit.
        findViewById<NumberPickerView>(R.id.integerPicker1).setOnValueChangedListener(ValueChangedListener(this,0))
        findViewById<NumberPickerView>(R.id.decimalPicker1).setOnValueChangedListener(ValueChangedListener(this,1))
        findViewById<NumberPickerView>(R.id.unitPicker1).setOnValueChangedListener(ValueChangedListener(this,2))

        findViewById<CalendarPickerView>(R.id.calendarPickerView).setYearStart(yearRange.min)
        findViewById<CalendarPickerView>(R.id.calendarPickerView).setYearEnd(yearRange.max)
        findViewById<CalendarPickerView>(R.id.calendarPickerView).b()
        findViewById<CalendarPickerView>(R.id.calendarPickerView).setOnDateChangedListener(DateChangedListener(this, 26))


        findViewById<LinearLayout>(R.id.picker_layout1).setOnTouchListener(TouchListener(2))
        // Codes 0 and 1 serve the first button pair and 2 and 3 the second, all through one
        // listener class that holds this dialog.
        findViewById<TextView>(R.id.btnPositive1).setOnClickListener(ClickListener2(this,0))
        findViewById<TextView>(R.id.btnNegative1).setOnClickListener(ClickListener2(this, 1))

        findViewById<TextView>(R.id.btnNegative2).setOnClickListener(ClickListener2(this, 2))
        findViewById<TextView>(R.id.btnPositive2).setOnClickListener(ClickListener2(this, 3))

        // Both labels use the same format string, with the step number and a total of 2 as
        // arguments.
        findViewById<TextView>(R.id.tvStep1).text = context.getString(2131952026, 1.toString(), 2.toString())
        findViewById<TextView>(R.id.tvStep2).text = context.getString(2131952026, 2.toString(), 2.toString())
        }
}
