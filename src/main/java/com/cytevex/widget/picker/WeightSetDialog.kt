/*
 * Shows a bottom-sheet weight picker with integer, decimal and unit wheels, and reports the chosen
 * weight and unit to a WeightSetListener. The constructor stores weight, unit and range before it
 * calls setContentView. That order matters because setContentView reads those fields to clamp the
 * starting weight, fill the three wheels and wire their listeners. weight is the value read back
 * from the wheels, while convertedWeight is the same weight in the selected unit, used only to
 * position the wheels. Confirming sets confirmed before dismissing, so dismiss reports onCancel
 * only when the sheet closes another way.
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
import lib.common.data.unit.WeightUnitUtils
import lib.picker.core.helper.WeightSetListener
import lib.picker.weight.format.WeightFormatter
import lib.picker.weight.helper.WeightPickerValues
import unnamed.StringUtils

open class WeightSetDialog : WorkoutBottomSheetDialog {

    var listener: WeightSetListener? = null
    /**
     * setContentView treats this as pounds: the kg check scales it by 0.45359237 before comparing
     * it with range.first, and the lbs check compares it with 44 directly.
     */
    private var weight = 50.0
	/**
	 * Current unit code. The unit wheel's listener changes it, and setContentView resets it from
	 * initialUnit, so the value set in the constructor never reaches the wheels.
	 */
	private var unit = 1
    private var initialUnit = 1
    private var confirmed = false
    /**
     * Passed as the bounds to getIntegerValues for both units. range.first is also the kilogram
     * floor in the starting-weight check.
     */
    private var range = 20..230

    constructor(context: Context) : this(context, 50.0, 1, 20..230)

    constructor(context: Context, weight: Double, unit: Int, range: IntRange) : super(context) {
        this.weight = weight
        this.initialUnit = unit
        this.range = range
        this.unit = 1
		this.convertedWeight = weight

        // The layout from getLayoutId must contain integerPicker, decimalPicker, unitPicker,
        // btnPositive and btnNegative, because setContentView and this constructor look up each of
        // them.
        val view = layoutInflater.inflate(getLayoutId(), null)
        setContentView(view)

        val integerPicker = findViewById<NumberPickerView>(R.id.integerPicker)
        val decimalPicker = findViewById<NumberPickerView>(R.id.decimalPicker)
        val unitPicker = findViewById<NumberPickerView>(R.id.unitPicker)
        val fontNormal = ResourcesCompat.getFont(context, R.font.lato_regular)
        val fontBold = ResourcesCompat.getFont(context, R.font.lato_regular)
        integerPicker.setContentNormalTextTypeface(Typeface.create(fontNormal, Typeface.NORMAL))
        decimalPicker.setContentNormalTextTypeface(Typeface.create(fontNormal, Typeface.NORMAL))
        unitPicker.setContentNormalTextTypeface(Typeface.create(fontNormal, Typeface.NORMAL))
        integerPicker.setContentSelectedTextTypeface(Typeface.create(fontBold, Typeface.BOLD))
        decimalPicker.setContentSelectedTextTypeface(Typeface.create(fontBold, Typeface.BOLD))
        unitPicker.setContentSelectedTextTypeface(Typeface.create(fontBold, Typeface.BOLD))
	}

    /**
     * Combines the integer and decimal wheels' current contents into one Double. When isKg(unit)
     * is true, the result is multiplied by the pounds-per-kilogram factor, so weight stays in
     * pounds; for example, a 70.0 reading in kg stores about 154.32.
     */
    private fun readWeightFromPickers() {
        weight = if (WeightUnitUtils.isKg(unit))
            ((findViewById<NumberPickerView>(R.id.integerPicker).contentByCurrValue +
                    findViewById<NumberPickerView>(R.id.decimalPicker).contentByCurrValue).toDouble()) * 2.2046226218487757
        else
            (findViewById<NumberPickerView>(R.id.integerPicker).contentByCurrValue +
                    findViewById<NumberPickerView>(R.id.decimalPicker).contentByCurrValue).toDouble()
    }

    /**
     * Open so a subclass can supply another layout that keeps the same view ids.
     */
    open fun getLayoutId() = R.layout.layout_weight_set_picker

    /**
     * Recomputed from weight in setContentView and on every unit change; the wheels are positioned
     * from this value, not from weight.
     */
    var convertedWeight = weight

    companion object {
        const val defaultResult = 0
    }

    private lateinit var integerValues: Array<String>
    private lateinit var decimalValues: Array<String>
    private lateinit var unitValues: Array<String>

    /**
     * Runs for both buttons and for any other close. confirmed decides whether the listener hears
     * onCancel.
     */
    override fun dismiss() {
        super.dismiss()
        if (!confirmed)
            listener?.onCancel()
    }

    /**
     * Turns every drag straight back into STATE_EXPANDED, so the user cannot drag the sheet down
     * to collapse or hide it.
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

		// Clamps the starting weight up to the bottom of the range for the initial unit before any
		// wheel is filled.
		unit = initialUnit
		// lower bound: 20 multiplied by the same 2.2046226218487757 factor used when reading the pickers
		if (WeightUnitUtils.isKg(unit) && weight * 0.45359237 < range.first)
		    weight = 44.09245243697551
		// 44 lbs matches the kilogram floor of about 44.09 lbs closely enough for the integer
		// wheel.
		if (WeightUnitUtils.isLbs(unit) && weight < 44)
			weight = 44.0

		// convert to current selection
		convertedWeight = WeightUnitUtils.convertWeight(weight, unit)
        // The integer wheel shows strings by position, so the current weight is located by text.
        // If it is not listed, the wheel falls back to the last entry.
        integerValues = WeightPickerValues.getIntegerValues(range.first,range.last, WeightUnitUtils.isKg(unit))
        this.findViewById<NumberPickerView>(R.id.integerPicker).displayedValues = integerValues
        this.findViewById<NumberPickerView>(R.id.integerPicker).maxValue = integerValues.size -1
        this.findViewById<NumberPickerView>(R.id.integerPicker).minValue = 0
        val integerIndex = integerValues.indexOf((WeightFormatter.integerPart(convertedWeight)))
        this.findViewById<NumberPickerView>(R.id.integerPicker).value = if (integerIndex < 0) integerValues.size - 1 else integerIndex
        decimalValues = WeightPickerValues.getDecimalValues()
        this.findViewById<NumberPickerView>(R.id.decimalPicker).displayedValues = decimalValues
        this.findViewById<NumberPickerView>(R.id.decimalPicker).maxValue = 9
        this.findViewById<NumberPickerView>(R.id.decimalPicker).minValue = 0
        this.findViewById<NumberPickerView>(R.id.decimalPicker).value = decimalValues.indexOf((WeightFormatter.decimalPart(convertedWeight)))
        unitValues = WeightPickerValues.getUnitValues()
        this.findViewById<NumberPickerView>(R.id.unitPicker).displayedValues = unitValues
        this.findViewById<NumberPickerView>(R.id.unitPicker).maxValue = 1
        this.findViewById<NumberPickerView>(R.id.unitPicker).minValue = 0
        // Selects the unit wheel entry whose text matches getUnitText for the current unit.
        this.findViewById<NumberPickerView>(R.id.unitPicker).value = unitValues.indexOf(WeightUnitUtils.getUnitText(unit))
        this.findViewById<NumberPickerView>(R.id.unitPicker)
                .setOnValueChangedListener { picker, oldVal, newVal ->
                    unit = WeightUnitUtils.parseUnit(unitValues[newVal])
                    convertedWeight = WeightUnitUtils.convertWeight(weight, unit)

                    // Each unit has its own integer list, so the wheel is refilled and its
                    // maxValue is reset before a new position is chosen.
                    integerValues = WeightPickerValues.getIntegerValues(range.first, range.last, WeightUnitUtils.isKg(unit))
                    findViewById<NumberPickerView>(R.id.integerPicker).refreshByNewDisplayedValues(integerValues)
                    findViewById<NumberPickerView>(R.id.integerPicker).maxValue = integerValues.size -1

                    val integerPart = WeightFormatter.integerPart(convertedWeight)
                    var decimalPart = WeightFormatter.decimalPart(convertedWeight)

                    // Ensure that integerPart and decimalPart are within the range
                    val safeIntegerPart  = when {
                        // Out-of-range conversions are pinned to the nearest end with the matching
                        // decimal extreme. If the converted integer part is above the last entry,
                        // the wheels show the last integer and the last decimal; below the first
                        // entry, they show the first of each.
                        integerPart .toInt()> integerValues.lastOrNull()!!.toInt() -> { decimalPart = decimalValues.lastOrNull()!!; integerValues.lastOrNull()!!.toInt()}
                        integerPart .toInt()< integerValues.firstOrNull()!!.toInt() -> { decimalPart = decimalValues.firstOrNull()!!; integerValues.firstOrNull()!!.toInt()}
                        else -> integerPart .toInt()
                    }

                    findViewById<NumberPickerView>(R.id.integerPicker).value = integerValues.indexOf(safeIntegerPart .toString())
                    findViewById<NumberPickerView>(R.id.decimalPicker).value = decimalValues.indexOf((decimalPart))

                }

        // Scrolling either number wheel re-reads weight right away, so weight always reflects the
        // last wheel position.
        findViewById<NumberPickerView>(R.id.integerPicker)
                .setOnValueChangedListener { picker, oldVal, newVal ->
                    readWeightFromPickers()
                }

        findViewById<NumberPickerView>(R.id.decimalPicker)
                .setOnValueChangedListener { picker, oldVal, newVal ->
                    readWeightFromPickers()
                }

        findViewById<TextView>(R.id.btnPositive).setOnClickListener {
            val result = defaultResult

            // Read again before reporting, so the reported weight matches the wheels even if no
            // number wheel moved after the dialog opened.
            readWeightFromPickers()

            listener?.let { l ->
                l.onWeightSelected(StringUtils.round(weight, 1), unit)
            }

            // Set before dismiss so the overridden dismiss does not also report onCancel.
            confirmed = true

            dismiss()

            this@WeightSetDialog.dismiss()
        }

        findViewById<TextView>(R.id.btnNegative).setOnClickListener {
            dismiss()
        }
    }
}
