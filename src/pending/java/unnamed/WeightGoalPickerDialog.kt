/*
 * Bottom-sheet dialog with number pickers for a weight: a first set with integer, decimal and unit
 * columns, and a matching second set that only gets fonts here. init inflates the layout and
 * passes it to the overridden setContentView, which clamps goalWeight, fills the first set and
 * attaches listeners and buttons. init then styles all six pickers. updateGoalWeight later reads
 * the first set back into goalWeight.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.picker.NumberPickerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import evbevex.workoutplanner.weightloss.R

class WeightGoalPickerDialog(context: Context, var goalWeight: Double, val initialUnit: Int) :
    SafeDialog(context, R.style.PickerBottomSheetDialog) {
    var valueListener: WeightGoalListener? = null
    lateinit var integerValues: Array<String>
    lateinit var stepTwoIntegerValues: Array<String>
    lateinit var decimalValues: Array<String>
    lateinit var unitValues: Array<String>
    var stepTwoWeight: Double = 0.0
    var stepTwoDisplayedWeight: Double = 0.0
    /**
     * Only min (20) and max (230) are read here: they bound the integer picker and set the lower
     * clamp for unit 1 in setContentView.
     */
    val weightRange = WeightRange(20, 230, 1)

    /**
     * These must stay above init. init calls setContentView, which writes unit and
     * displayedWeight. If the declarations came after init, their initializers would run later and
     * overwrite those values.
     */
    var unit: Int = 1
    var displayedWeight: Double = goalWeight

    init {
        val view = layoutInflater.inflate(R.layout.layout_weight_goal_picker, null)
        setContentView(view)
        // Each picker in both sets gets Lato regular for normal entries and its bold variant for
        // the selected entry.
        findViewById<NumberPickerView>(R.id.integerPicker1).setContentNormalTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        findViewById<NumberPickerView>(R.id.decimalPicker1).setContentNormalTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        findViewById<NumberPickerView>(R.id.unitPicker1).setContentNormalTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        findViewById<NumberPickerView>(R.id.integerPicker1).setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        findViewById<NumberPickerView>(R.id.decimalPicker1).setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        findViewById<NumberPickerView>(R.id.unitPicker1).setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        findViewById<NumberPickerView>(R.id.integerPicker2).setContentNormalTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        findViewById<NumberPickerView>(R.id.decimalPicker2).setContentNormalTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        findViewById<NumberPickerView>(R.id.unitPicker2).setContentNormalTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        findViewById<NumberPickerView>(R.id.integerPicker2).setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        findViewById<NumberPickerView>(R.id.decimalPicker2).setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        findViewById<NumberPickerView>(R.id.unitPicker2).setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader2.loadFont(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
    }

    /**
     * Reads the first integer and decimal pickers into goalWeight. With unit 1 the combined value
     * is multiplied by 2.2046226218487757, so a combined 65.5 becomes about 144.4; with unit 0 it
     * stays 65.5.
     */
    fun updateGoalWeight() {
        val value =
            findViewById<NumberPickerView>(R.id.integerPicker1).contentByCurrValue + findViewById<NumberPickerView>(
                R.id.decimalPicker1
            ).contentByCurrValue
        goalWeight = if (unit == 1) value.toDouble() * 2.2046226218487757 else value.toDouble()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        (view.parent as View?)?.let {
            // The behavior comes from the content view's parent; if there is no parent, the elvis
            // branch below throws NullPointerException.
            val behavior = BottomSheetBehavior.from(it)
            behavior.A(BottomSheetStateCallback(behavior, 9))

            // unit is reset from initialUnit each time content is set.
            unit = initialUnit
            val range = weightRange
            // With unit 1, goalWeight is raised to 44.092…, which is 20 × 2.2046226218487757,
            // whenever goalWeight × 0.45359237 is below range.min. For example, 40 gives about
            // 18.1, so goalWeight becomes 44.09. With unit 0 the floor is a plain 44.0.
            if (unit == 1 && goalWeight.times(0.45359237) < range.min.toDouble()) {
                goalWeight = 44.09245243697551
            }
            if (unit == 0 && goalWeight < 44) {
                goalWeight = 44.0
            }
            displayedWeight = UnitUtils.convertWeight(goalWeight, unit)
            integerValues = CommonUtils.buildIntegerValues(range.min, range.max, unit == 1)
            findViewById<NumberPickerView>(R.id.integerPicker1).apply {
                displayedValues = integerValues
                maxValue = integerValues.size - 1
                minValue = 0
                // coerceAtLeast(0) makes any negative index from indexOf, such as a miss, select
                // the first entry instead.
                value = ArrayUtils.indexOf(WeightFormat.integerPart(displayedWeight), integerValues).coerceAtLeast(0)
            }
            decimalValues = CommonUtils.buildDecimalValues()
            findViewById<NumberPickerView>(R.id.decimalPicker1).apply {
                displayedValues = decimalValues
                maxValue = 9
                minValue = 0

                value = ArrayUtils.indexOf(WeightFormat.decimalPart(displayedWeight), decimalValues)
            }

            // Index 0 is "kg" and index 1 is "lbs". The unit picker is positioned by looking up
            // UnitUtils.unitName(unit) among these labels.
            unitValues = arrayOf("kg", "lbs")
            findViewById<NumberPickerView>(R.id.unitPicker1).apply {
                displayedValues = unitValues
                maxValue = 1
                minValue = 0
                value = ArrayUtils.indexOf(UnitUtils.unitName(unit), unitValues)
            }

            // Listeners are attached only after the initial values are set, so the setup above
            // never reaches WeightPickerValueListener. The three listeners differ only in their
            // index: 0, 1 or 2.
            findViewById<NumberPickerView>(R.id.integerPicker1).setOnValueChangedListener(WeightPickerValueListener(this, 0))
            findViewById<NumberPickerView>(R.id.decimalPicker1).setOnValueChangedListener(WeightPickerValueListener(this, 1))
            findViewById<NumberPickerView>(R.id.unitPicker1).setOnValueChangedListener(WeightPickerValueListener(this, 2))

            findViewById<LinearLayout>(R.id.picker_layout1).setOnTouchListener(ConsumeTouchListener(1))

            // The three buttons share WeightPickerClickListener on this dialog and are told apart
            // by index 0, 1 and 2.
            findViewById<TextView>(R.id.btnPositive1).setOnClickListener(WeightPickerClickListener(this, 0))
            findViewById<TextView>(R.id.btnNegative2).setOnClickListener(WeightPickerClickListener(this, 1))
            findViewById<TextView>(R.id.btnPositive2).setOnClickListener(WeightPickerClickListener(this, 2))
            // Both step labels use the same string resource with two format arguments and differ
            // only in the first.
            findViewById<TextView>(R.id.tvStep1).text = context.getString(2131952031, "1", "2")
            findViewById<TextView>(R.id.tvStep2).text = context.getString(2131952031, "2", "2")
        } ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
    }
}
