/*
 * Shows a bottom-sheet picker for a weight held in lbs in weightLbs. The init block inflates one
 * of two layouts and sets the picker fonts. The overridden setContentView, which init triggers,
 * clamps the weight to the range, fills the integer, decimal and unit pickers and attaches their
 * listeners. readWeightFromPickers turns the current picker text back into lbs; unit 1 is the kg
 * case, where the parsed value is multiplied by 2.2046226218487757.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.picker.NumberPickerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import evbevex.workoutplanner.weightloss.R

/**
 * layoutType 0 picks the current-weight layout and any other value picks the ideal-weight layout.
 */
class WeightPickerDialog(
    context: Context,
    var weightLbs: Double,
    val initialUnit: Int,
    val range: NumberRange,
    var layoutType: Int
) : BaseBottomSheetDialog(
    context,
    R.style.PickerBottomSheetDialog
) {
    /**
     * setContentView overwrites this with initialUnit; clampWeight and readWeightFromPickers treat
     * 1 as kg.
     */
    var unit = 1
    /**
     * Weight in the selected unit, recomputed from weightLbs in setContentView and used to
     * preselect the integer and decimal pickers.
     */
    var displayedWeight: Double = weightLbs
    /**
     * These arrays are filled in setContentView and back the pickers' displayed values; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var integerValues: Array<String>
    lateinit var decimalValues: Array<String>
    lateinit var unitValues: Array<String>
    var onWeightSetListener: OnWeightSetListener? = null

    /**
     * The Activity form uses a 20 to 230 range and layoutType 0, then applies the bottom-sheet
     * style after construction finishes.
     */
    constructor(activity: Activity, weightLbs: Double, initialUnit: Int) : this(
        activity, weightLbs, initialUnit, NumberRange(20, 230, 1), 0
    ) {
        AdEventLogger.applyBottomSheetStyle(this, null, 8)
    }

    /**
     * The Context form keeps the caller's range and uses layoutType 1.
     */
    constructor(
        context: Context,
        weightLbs: Double,
        initialUnit: Int,
        range: NumberRange
    ) : this(context, weightLbs, initialUnit, range, 1)

    /**
     * This block sits after the property initializers, so they run first and setContentView then
     * overwrites unit. If init were placed earlier, the unit = 1 initializer would run afterwards
     * and undo initialUnit.
     */
    init {
        setContentView(
            layoutInflater.inflate(
                when (layoutType) {
                    0 -> R.layout.layout_current_weight_set_picker
                    else -> R.layout.layout_ideal_weight_set_picker
                }, null as ViewGroup?
            )
        )
        // On all three pickers, unselected entries use Lato in style 0 (Typeface.NORMAL) and the
        // selected entry uses style 1 (Typeface.BOLD).
        findViewById<NumberPickerView>(R.id.integerPicker)
            .setContentNormalTextTypeface(
                Typeface.create(FontLoader.getFont(R.font.lato_regular, context), 0)
            )
        findViewById<NumberPickerView>(R.id.decimalPicker)
            .setContentNormalTextTypeface(
                Typeface.create(FontLoader.getFont(R.font.lato_regular, context), 0)
            )
        findViewById<NumberPickerView>(R.id.unitPicker)
            .setContentNormalTextTypeface(
                Typeface.create(FontLoader.getFont(R.font.lato_regular, context), 0)
            )
        findViewById<NumberPickerView>(R.id.integerPicker)
            .setContentSelectedTextTypeface(
                Typeface.create(FontLoader.getFont(R.font.lato_regular, context), 1)
            )
        findViewById<NumberPickerView>(R.id.decimalPicker)
            .setContentSelectedTextTypeface(
                Typeface.create(FontLoader.getFont(R.font.lato_regular, context), 1)
            )
        findViewById<NumberPickerView>(R.id.unitPicker)
            .setContentSelectedTextTypeface(
                Typeface.create(FontLoader.getFont(R.font.lato_regular, context), 1)
            )
    }

    /** Keeps the weight (stored in lbs) inside the range, whose bounds are in kg. */
    fun clampWeight() {
        val currentWeight = weightLbs
        val weightRange = range
        // Both branches clamp weightLbs to min through max times 2.2046226218487757 lbs, comparing
        // in kg for unit 1 and in lbs otherwise. With 20..230, 30 lbs (13.6 kg) becomes 44.09 lbs
        // and 600 lbs becomes 507.06 lbs.
        if (unit == 1) {
            if (currentWeight * 0.45359237 < weightRange.min) {
                weightLbs = weightRange.min * 2.2046226218487757
            }
            if (weightLbs * 0.45359237 > weightRange.max) {
                weightLbs = weightRange.max * 2.2046226218487757
            }
        } else {
            if (currentWeight < weightRange.min * 2.2046226218487757) {
                weightLbs = weightRange.min * 2.2046226218487757
            }
            if (weightLbs > weightRange.max * 2.2046226218487757) {
                weightLbs = weightRange.max * 2.2046226218487757
            }
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.A(SheetCallback(behavior, 11))
        unit = initialUnit
        // The weight is clamped before conversion, so the preselected values come from a weight
        // inside the range that the integer values are built from.
        clampWeight()
        displayedWeight = StringUtils.convertWeight(weightLbs, unit)
        val numberRange = range
        integerValues = FileHelpers.createIntegerValues(
            numberRange.min,
            numberRange.max,
            unit == 1
        )
        findViewById<NumberPickerView>(R.id.integerPicker).setDisplayedValues(integerValues)
        findViewById<NumberPickerView>(R.id.integerPicker)
            .setMaxValue(integerValues.size - 1)
        findViewById<NumberPickerView>(R.id.integerPicker).setMinValue(0)
        findViewById<NumberPickerView>(R.id.integerPicker)
            .setValue(
                ArrayAccess.indexOf(
                    ActionSettings.toIntegerPart(displayedWeight),
                    integerValues
                )
            )
        decimalValues = FileHelpers.createDecimalValues(
            displayedWeight,
            ActionSettings.decimalMin(numberRange, unit),
            ActionSettings.decimalMax(numberRange, unit)
        )
        findViewById<NumberPickerView>(R.id.decimalPicker).setDisplayedValues(decimalValues)
        findViewById<NumberPickerView>(R.id.decimalPicker)
            .setMaxValue(decimalValues.size - 1)
        findViewById<NumberPickerView>(R.id.decimalPicker).setMinValue(0)
        findViewById<NumberPickerView>(R.id.decimalPicker)
            .setValue(
                ArrayAccess.indexOf(
                    ActionSettings.toDecimalPart(displayedWeight),
                    decimalValues
                )
            )
        unitValues = arrayOf("kg", "lbs")
        findViewById<NumberPickerView>(R.id.unitPicker)
            .setDisplayedValues(unitValues)
        findViewById<NumberPickerView>(R.id.unitPicker).setMaxValue(1)
        findViewById<NumberPickerView>(R.id.unitPicker).setMinValue(0)
        findViewById<NumberPickerView>(R.id.unitPicker)
            .setValue(
                ArrayAccess.indexOf(
                    StringUtils.unitIndex(unit),
                    unitValues
                )
            )
        // Listeners are attached only after every picker holds its initial value, so those
        // setValue calls run before any WeightValueChangeListener is registered.
        findViewById<NumberPickerView>(R.id.unitPicker)
            .setOnValueChangedListener(WeightValueChangeListener(this, 0))
        findViewById<NumberPickerView>(R.id.integerPicker)
            .setOnValueChangedListener(WeightValueChangeListener(this, 1))
        findViewById<NumberPickerView>(R.id.decimalPicker)
            .setOnValueChangedListener(WeightValueChangeListener(this, 2))
        findViewById<TextView>(R.id.btnPositive).setOnClickListener(WeightClickListener(this, 0))
        findViewById<TextView>(R.id.btnNegative).setOnClickListener(WeightClickListener(this, 1))
    }

    fun readWeightFromPickers() {
        val i: String? = findViewById<NumberPickerView>(R.id.integerPicker)
            .getContentByCurrValue()
        val d: String? = findViewById<NumberPickerView>(R.id.decimalPicker)
            .getContentByCurrValue()
        // The two picker strings are joined and parsed as one number, so together they must form a
        // decimal literal. Null content becomes the text null and makes parseDouble throw
        // NumberFormatException. A joined 70.5 in kg gives about 155.43 lbs.
        var parseDouble: Double = java.lang.Double.parseDouble("$i$d")
        if (unit == 1) {
            parseDouble *= 2.2046226218487757
        }
        weightLbs = parseDouble
    }
}
