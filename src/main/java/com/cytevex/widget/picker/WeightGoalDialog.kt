/*
 * Shows a two-step bottom sheet where the user picks a current weight and then a target weight,
 * each with integer, decimal and unit pickers. Construction inflates the layout, and the
 * overridden setContentView clamps the starting weight, fills the step-1 pickers and wires up
 * listeners and buttons. wgPickerValueListen keeps weight in step with step 1, wgButtonClickListen
 * switches steps and confirms, and dismiss reports a cancel unless confirm ran first. weight and
 * targetWeight are in pounds, while displayWeight and convertedTarget hold them in unitSystem.
 */
package com.cytevex.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.widget.picker.NumberPickerView
import evbevex.workoutplanner.weightloss.R
import lib.common.data.unit.WeightUnitUtils
import lib.picker.weight.format.WeightFormatter
import lib.picker.weight.helper.OnWeightGoalListener
import lib.picker.weight.helper.WeightPickerValues

class WeightGoalDialog @JvmOverloads constructor(
    context: Context,
    var weight: Double = 50.0,
    var initialUnitSystem: Int = 1,
    var range: IntRange = IntRange(20, 230)
) : WorkoutBottomSheetDialog(context) {

    /**
     * Receives onConfirm from the confirm button and onCancel from dismiss; while it is null,
     * results go nowhere.
     */
    var resultListener: OnWeightGoalListener? = null

    /**
     * Set only by the confirm branch, just before dismiss, to suppress onCancel.
     */
    var confirmed = false

    /**
     * Overwritten from initialUnitSystem in setContentView; the step-1 unit picker changes it
     * later.
     */
    var unitSystem: Int = 1

    /**
     * Starts as the raw pounds value; setContentView replaces it with weight converted to
     * unitSystem.
     */
    var displayWeight: Double = weight

    /**
     * Both stay 0.0 until step 2 is entered. targetWeight is in pounds, and convertedTarget is in
     * unitSystem.
     */
    var targetWeight: Double = 0.0
    var convertedTarget: Double = 0.0

    /**
     * integerValues2 is filled on entering step 2 and the others in setContentView; reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var integerValues: Array<String>
    lateinit var integerValues2: Array<String>
    lateinit var decimalValues: Array<String>
    lateinit var unitValues: Array<String>

    /**
     * Property initializers above run before this block, so setContentView sees them. An
     * initializer placed after init would run afterwards and overwrite what setContentView set,
     * for example resetting unitSystem to 1.
     */
    init {
        val bottomSheetView = layoutInflater.inflate(R.layout.layout_weight_goal_picker, null)
        setContentView(bottomSheetView)
        // Styling needs the views set just above. Each picker gets the regular face for unselected
        // rows and its bold form for the selected row.
        findViewById<NumberPickerView>(R.id.integerPicker1)
            .setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.decimalPicker1)
            .setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.unitPicker1)
            .setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.integerPicker1)
            .setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.decimalPicker1)
            .setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.unitPicker1)
            .setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.integerPicker2)
            .setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.decimalPicker2)
            .setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.unitPicker2)
            .setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.integerPicker2)
            .setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.decimalPicker2)
            .setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.unitPicker2)
            .setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD))
    }

    override fun setContentView(view: View) {
        super.setContentView(view)

        // BottomSheetBehavior.from throws IllegalArgumentException if the parent of the content
        // view carries no BottomSheetBehavior.
        val parentView: View = view.parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        behavior.setBottomSheetCallback(SheetStateCallback(behavior))

        unitSystem = initialUnitSystem
        if (WeightUnitUtils.isKg(unitSystem)) {
            // weight is in pounds, so this gives kg for comparison with range.first. For example,
            // 40 lb is about 18.1 kg, which is below 20, so weight is raised to 20 kg in pounds.
            val kgWeight = weight * 0.45359237
            // 44.09245243697551 = 20 * 2.2046226218487757
            if (kgWeight < range.first) weight = 44.09245243697551
        }
        // The default of 50.0 passes both checks.
        if (WeightUnitUtils.isLbs(unitSystem) && weight < 44.0) {
            weight = 44.0
        }

        displayWeight = WeightUnitUtils.convertWeight(weight, unitSystem)

        val isLb = WeightUnitUtils.isKg(unitSystem)

        integerValues = WeightPickerValues.getIntegerValues(range.first, range.last, isLb)
        findViewById<NumberPickerView>(R.id.integerPicker1).setDisplayedValues(integerValues)
        findViewById<NumberPickerView>(R.id.integerPicker1).setMaxValue(integerValues.size - 1)
        findViewById<NumberPickerView>(R.id.integerPicker1).setMinValue(0)
        // A missing integer part gives indexOf -1, which coerceAtLeast(0) turns into the first
        // label.
        findViewById<NumberPickerView>(R.id.integerPicker1).setValue(
            integerValues.indexOf(WeightFormatter.integerPart(displayWeight)).coerceAtLeast(0)
        )

        // The 0..9 bounds assume ten decimal labels, and step 2 reuses this array.
        decimalValues = WeightPickerValues.getDecimalValues()
        findViewById<NumberPickerView>(R.id.decimalPicker1).setDisplayedValues(decimalValues)
        findViewById<NumberPickerView>(R.id.decimalPicker1).setMaxValue(9)
        findViewById<NumberPickerView>(R.id.decimalPicker1).setMinValue(0)
        findViewById<NumberPickerView>(R.id.decimalPicker1).setValue(
            decimalValues.indexOf(WeightFormatter.decimalPart(displayWeight))
        )

        // There are two unit labels; wgPickerValueListen parses the label at the new position back
        // into a unit.
        unitValues = WeightPickerValues.getUnitValues()
        findViewById<NumberPickerView>(R.id.unitPicker1).setDisplayedValues(unitValues)
        findViewById<NumberPickerView>(R.id.unitPicker1).setMaxValue(1)
        findViewById<NumberPickerView>(R.id.unitPicker1).setMinValue(0)
        findViewById<NumberPickerView>(R.id.unitPicker1).setValue(unitValues.indexOf(WeightUnitUtils.getUnitText(unitSystem)))

        // Kinds 0 and 1 re-read weight; kind 2 switches the unit.
        findViewById<NumberPickerView>(R.id.integerPicker1)
            .setOnValueChangedListener(wgPickerValueListen(0, this))
        findViewById<NumberPickerView>(R.id.decimalPicker1)
            .setOnValueChangedListener(wgPickerValueListen(1, this))
        findViewById<NumberPickerView>(R.id.unitPicker1)
            .setOnValueChangedListener(wgPickerValueListen(2, this))

        // Touches on this layout that no child handles are consumed here instead of reaching its
        // parents.
        findViewById<LinearLayout>(R.id.picker_layout1).setOnTouchListener(
            { _, _ ->
                true
            })

        // Kind 0 goes to step 2, kind 1 goes back to step 1, and kind 2 confirms.
        findViewById<TextView>(R.id.btnPositive1).setOnClickListener(wgButtonClickListen(0, this))

        findViewById<TextView>(R.id.btnNegative2).setOnClickListener(wgButtonClickListen(1, this))

        findViewById<TextView>(R.id.btnPositive2).setOnClickListener(wgButtonClickListen(2, this))

        findViewById<TextView>(R.id.tvStep1).text =
            getContext().getString(R.string.evaluation_step, "1", "2")
        findViewById<TextView>(R.id.tvStep2).text =
            getContext().getString(R.string.evaluation_step, "2", "2")
    }

    /**
     * Joins the step-1 integer and decimal labels into one number and stores it in pounds, so a kg
     * reading of 70.5 becomes about 155.43. Every step-1 scroll calls it, as do the forward and
     * confirm buttons.
     */
    fun readWeightFromPickers() {
        val intKey = findViewById<NumberPickerView>(R.id.integerPicker1).contentByCurrValue
        val decKey = findViewById<NumberPickerView>(R.id.decimalPicker1).contentByCurrValue
        val numeric = (intKey + decKey).toDouble()
        weight = if (WeightUnitUtils.isKg(unitSystem)) {
            numeric * 2.2046226218487757
        } else {
            numeric
        }
    }

    /**
     * super.dismiss runs first, and onCancel follows for every dismissal that did not pass through
     * the confirm branch.
     */
    override fun dismiss() {
        super.dismiss()
        if (!confirmed) {
            resultListener?.onCancel()
        }
    }

}
