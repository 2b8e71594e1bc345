/*
 * A bottom-sheet dialog for choosing a goal weight with integer, decimal and unit wheels, across
 * two picker sets. The property initializers run before init. init inflates the layout through the
 * overridden setContentView, which sets the starting weight to a minimum value, turns it into
 * wheel strings, and wires the listeners and buttons. init then applies regular fonts to the
 * wheels, and bold fonts to their selected entries. updateGoalWeight reads the first set's integer
 * and decimal wheels back into goalWeight.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import evbevex.workoutplanner.weightloss.R
import kotlinx.android.synthetic.main.layout_weight_goal_picker.*
import kotlin.math.max

class WeightGoalPickerDialog2(
    context: Context,
    var goalWeight: Double,
    val unitSystem: Int
) : BaseBottomSheetDialog(context, R.style.PickerBottomSheetDialog) {
    val weightRange = NumberRange(20, 230, 1)

    // Units: 0=kg, 1=lbs
    var unitType = 1
    lateinit var integerValues: Array<String>
    lateinit var decimalValues: Array<String>
    lateinit var unitValues: Array<String>
    lateinit var displayValues: Array<String>

    var lastValue = 0.0
    var targetValue = 0.0
    /**
     * Replaced in setContentView with the picker form of the clamped goalWeight.
     */
    var pickerWeight = goalWeight
    var callback: WeightGoalCallback? = null

    init {
        setContentView(
            layoutInflater.inflate(R.layout.layout_weight_goal_picker, null)
        )

        integerPicker1.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        decimalPicker1.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        unitPicker1.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )

        integerPicker1.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        decimalPicker1.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        unitPicker1.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )

        integerPicker2.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        decimalPicker2.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )
        unitPicker2.setContentNormalTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.NORMAL
            )
        )

        integerPicker2.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        decimalPicker2.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
        unitPicker2.setContentSelectedTextTypeface(
            Typeface.create(
                FontLoader.load(R.font.lato_regular, context),
                Typeface.BOLD
            )
        )
    }

    fun updateGoalWeight() {
        val number =
            (integerPicker1.contentByCurrValue + decimalPicker1.contentByCurrValue).toDouble()
        if (unitType == 1) {
            // With unitType 1, the wheel number is multiplied by 2.2046226218487757; for example,
            // 70.0 becomes about 154.32.
            goalWeight = number * 2.2046226218487757
        } else {
            goalWeight = number
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        val parentView = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        bottomSheetBehavior.A(
            PickerSheetCallback(
                bottomSheetBehavior,
                9
            )
        )
        unitType = unitSystem
        // With unitType 1, the weight times 0.45359237 is compared with weightRange.min (20).
        // Example: 40 gives about 18.14, which is under 20, so goalWeight becomes
        // 44.09245243697551, which is 20 × 2.2046226218487757.
        if (unitType == 1 && goalWeight * 0.45359237 < weightRange.min) {
            goalWeight = 44.09245243697551
        }
        // With unitType 0, any goal below 44.0 is raised to 44.0.
        if (unitType == 0 && goalWeight < 44.0) {
            goalWeight = 44.0
        }
        pickerWeight =
            StringUtils.convertToPicker(goalWeight, unitType)
        // The integer labels span weightRange from 20 to 230, and the flag is true only when
        // unitType is 1.
        integerValues =
            FileHelpers.buildIntegerRange(
                weightRange.min,
                weightRange.max,
                unitType == 1
            )

        integerPicker1.displayedValues = integerValues
        integerPicker1.maxValue =
            integerValues.size - 1
        integerPicker1.minValue = 0
        // indexOf returns -1 when the integer part is not among the labels; max turns that into 0,
        // the first entry.
        integerPicker1.value =
            max(
                integerValues.indexOf(
                    ActionSettings.integerPart(
                        pickerWeight
                    )
                ), 0
            )

        decimalValues = FileHelpers.buildDecimalValues()
        decimalPicker1.displayedValues = decimalValues
        decimalPicker1.maxValue = 9
        decimalPicker1.minValue = 0
        decimalPicker1.value =
            decimalValues.indexOf(
                ActionSettings.decimalPart(pickerWeight)
            )

        unitValues = arrayOf("kg", "lbs")
        unitPicker1.displayedValues = unitValues
        unitPicker1.maxValue = 1
        unitPicker1.minValue = 0
        // The unit wheel is selected by matching the string returned by unitIndex against "kg" and
        // "lbs".
        unitPicker1.value =
            unitValues.indexOf(
                StringUtils.unitIndex(unitType)
            )

        // The tags 0, 1 and 2 let a single listener class tell the integer, decimal and unit
        // wheels apart.
        integerPicker1.setOnValueChangedListener(
            WorkoutPickerListener(this, 0)
        )
        decimalPicker1.setOnValueChangedListener(
            WorkoutPickerListener(this, 1)
        )
        unitPicker1.setOnValueChangedListener(
            WorkoutPickerListener(this, 2)
        )
        picker_layout1.setOnTouchListener(
            ConsumeTouchListener(1)
        )
        // The tags 0, 1 and 2 tell the shared button listener which of btnPositive1, btnNegative2
        // and btnPositive2 was pressed.
        btnPositive1.setOnClickListener(
            PickerButtonListener(this, 0)
        )
        btnNegative2.setOnClickListener(
            PickerButtonListener(this, 1)
        )
        btnPositive2.setOnClickListener(
            PickerButtonListener(this, 2)
        )
        tvStep1.text =
            context.getString(2131952026, "1", "2")
        tvStep2.text =
            context.getString(2131952026, "2", "2")
    }
}
