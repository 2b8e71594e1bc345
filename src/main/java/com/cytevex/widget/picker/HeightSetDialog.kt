/*
 * Shows a bottom-sheet height picker whose value is always kept in centimetres in heightCm, while
 * the pickers show it either in cm or in feet and inches. Setup runs in the overridden
 * setContentView, which init triggers. It clamps the height, converts it for display into
 * displayHeight, fills the integer and decimal columns and selects entries by looking up formatted
 * text in the value arrays. Switching the unit rebuilds both columns from heightCm, and every
 * scroll of a number column rewrites heightCm through readHeightFromPickers. The positive button
 * reports the rounded height with the unit code, and any other close reports onCancel.
 */
package com.cytevex.widget.picker

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.widget.picker.NumberPickerView
import evbevex.workoutplanner.weightloss.R
import lib.common.data.unit.WeightUnitUtils
import lib.picker.weight.format.WeightFormatter
import lib.picker.dialog.support.HeightSetListener
import lib.picker.dialog.support.PickerValues

/**
 * heightCm is always in centimetres. initialUnit uses the same codes as unitType: 0 for cm and 3
 * for ft·in. range supplies the bounds for the integer column's values.
 */
class HeightSetDialog @JvmOverloads constructor(
  context: Context,
  private var heightCm: Double = 170.00,
  private var initialUnit: Int = 0,
  @StringRes private val titleRes: Int = R.string.height,
  private val range: IntRange = 30..271
) : WorkoutBottomSheetDialog(context) {

  var listener: HeightSetListener? = null
  /**
   * Set just before the positive button dismisses the dialog, so onCancel is skipped for that
   * close.
   */
  private var confirmed: Boolean = false

  lateinit var integerValues: Array<String>
  lateinit var decimalValues: Array<String>
  lateinit var unitValues: Array<String>
  /**
   * heightCm converted into the currently shown unit. It is used only to position the pickers,
   * never as the stored height.
   */
  private var displayHeight: Double = heightCm
  /**
   * Holds 0 for cm and 3 for ft·in, as assigned by the unit picker listener. It is also the unit
   * passed to onHeightSet.
   */
  var unitType = 0

  init {
    // The content must be set before these lookups so that findViewById can resolve the pickers.
    // Unselected entries use the regular weight and the selected entry uses bold.
    setContentView(layoutInflater.inflate(R.layout.layout_height_set_picker, null))
    findViewById<NumberPickerView>(R.id.integerPicker).setContentNormalTextTypeface(
      Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL)
    )
    findViewById<NumberPickerView>(R.id.decimalPicker).setContentNormalTextTypeface(
      Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL)
    )
    findViewById<NumberPickerView>(R.id.unitPicker).setContentNormalTextTypeface(
      Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.NORMAL)
    )
    findViewById<NumberPickerView>(R.id.integerPicker).setContentSelectedTextTypeface(
      Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD)
    )
    findViewById<NumberPickerView>(R.id.decimalPicker).setContentSelectedTextTypeface(
      Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD)
    )
    findViewById<NumberPickerView>(R.id.unitPicker).setContentSelectedTextTypeface(
      Typeface.create(ResourcesCompat.getFont(context, R.font.lato_regular), Typeface.BOLD)
    )
    findViewById<TextView>(R.id.tvDialogTitle).setText(titleRes)
  }

  override fun dismiss() {
    super.dismiss()
    if (!confirmed) listener?.onCancel()
  }

  override fun setContentView(view: View) {
    super.setContentView(view)
    val behavior = BottomSheetBehavior.from(view.parent as View)
    // Keep the sheet expanded instead of letting it be dragged down
    behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }
    })

    // Clamps the starting height into the pickable span, so 15 becomes 30.0 and 300 becomes 271.9.
    if (heightCm < 30) heightCm = 30.00
    else if (heightCm >= 272) heightCm = 271.90

    displayHeight = WeightUnitUtils.convertHeight(heightCm, initialUnit)

    // In ft·in mode the display value is raised to at least 12 before it is split into feet and
    // inches.
    if (WeightUnitUtils.isFtIn(initialUnit) && displayHeight < 12) displayHeight = 12.0

    unitType = initialUnit

    // The same range is used for both units, and the isCm flag tells PickerValues which kind of
    // list to build.
    integerValues = PickerValues.getIntegerValues(range.first, range.last, WeightUnitUtils.isCm(unitType))

    if (WeightUnitUtils.isFtIn(unitType)) {
      // Feet entries are shown with a trailing apostrophe; in cm mode the formatter is cleared so
      // the bare text shows.
      findViewById<NumberPickerView>(R.id.integerPicker).setFormatter { "$it'" }
    } else {
      findViewById<NumberPickerView>(R.id.integerPicker).setFormatter(null)
    }
    findViewById<NumberPickerView>(R.id.integerPicker).displayedValues = integerValues
    findViewById<NumberPickerView>(R.id.integerPicker).maxValue = integerValues.size - 1
    findViewById<NumberPickerView>(R.id.integerPicker).minValue = 0
    if (WeightUnitUtils.isCm(unitType)) {
      // A picker's value is an index, so the entry is found by searching the array for the
      // formatted integer part (cm) or the feet count (ft·in).
      findViewById<NumberPickerView>(R.id.integerPicker).value =
        integerValues.indexOf(
          WeightFormatter.integerPart(displayHeight)
        )
    } else {
      findViewById<NumberPickerView>(R.id.integerPicker).value =
        integerValues.indexOf(
          WeightUnitUtils.splitFtIn(displayHeight)
            .first.toString()
        )
    }
    // The second column holds the fractional cm part in cm mode and the inches count in ft·in
    // mode, where inches get a trailing double quote.
    if (WeightUnitUtils.isCm(unitType)) {
      decimalValues = PickerValues.getCmDecimalValues()
      findViewById<NumberPickerView>(R.id.decimalPicker).displayedValues = decimalValues
      findViewById<NumberPickerView>(R.id.decimalPicker).maxValue = decimalValues.size - 1
      findViewById<NumberPickerView>(R.id.decimalPicker).minValue = 0
      findViewById<NumberPickerView>(R.id.decimalPicker).value =
        decimalValues.indexOf(
          WeightFormatter.decimalPart(displayHeight)
        )
    } else {
      decimalValues = PickerValues.getInchValues()
      findViewById<NumberPickerView>(R.id.decimalPicker).setFormatter { "$it\"" }
      findViewById<NumberPickerView>(R.id.decimalPicker).displayedValues = decimalValues
      findViewById<NumberPickerView>(R.id.decimalPicker).maxValue = decimalValues.size - 1
      findViewById<NumberPickerView>(R.id.decimalPicker).minValue = 0
      findViewById<NumberPickerView>(R.id.decimalPicker).value =
        decimalValues.indexOf(
          WeightFormatter.integerPart(WeightUnitUtils.splitFtIn(displayHeight).second!!)
        )
    }

    // Index 0 is cm and index 1 is ft·in. The listener below maps the labels back to unit codes 0
    // and 3.
    unitValues = arrayOf("cm", "ft \u00b7 in")
    findViewById<NumberPickerView>(R.id.unitPicker).displayedValues = unitValues
    findViewById<NumberPickerView>(R.id.unitPicker).maxValue = 1
    findViewById<NumberPickerView>(R.id.unitPicker).minValue = 0
    // The starting unit is selected by matching its label text against these two entries.
    findViewById<NumberPickerView>(R.id.unitPicker).value = unitValues.indexOf(
      WeightUnitUtils.getHeightUnitText(unitType)
    )

    findViewById<NumberPickerView>(R.id.unitPicker).setOnValueChangedListener { picker, oldVal, newVal ->
      unitType =
        if (unitValues[newVal] == "cm") {
          0
        } else {
          3
        }
      // Converting from heightCm rather than from the old display value means switching units back
      // and forth does not accumulate rounding.
      displayHeight = WeightUnitUtils.convertHeight(heightCm, unitType)
      if (WeightUnitUtils.isFtIn(unitType) && displayHeight < 12) {
        displayHeight = 12.0
      }

      if (WeightUnitUtils.isFtIn(unitType)) {
        findViewById<NumberPickerView>(R.id.integerPicker).setFormatter { "$it'" }
        findViewById<NumberPickerView>(R.id.decimalPicker).setFormatter { "$it\"" }
      } else {
        findViewById<NumberPickerView>(R.id.integerPicker).setFormatter(null)
        findViewById<NumberPickerView>(R.id.decimalPicker).setFormatter(null)
      }
      // The value arrays are replaced first and maxValue is reset afterwards, so the last index
      // matches the new list before the selection is restored.
      integerValues =
        PickerValues.getIntegerValues(range.first, range.last, WeightUnitUtils.isCm(unitType))
      findViewById<NumberPickerView>(R.id.integerPicker).refreshByNewDisplayedValues(integerValues)
      decimalValues = if (WeightUnitUtils.isCm(unitType)) {
        PickerValues.getCmDecimalValues()
      } else {
        PickerValues.getInchValues()
      }
      findViewById<NumberPickerView>(R.id.decimalPicker).refreshByNewDisplayedValues(decimalValues)
      findViewById<NumberPickerView>(R.id.decimalPicker).maxValue = decimalValues.size - 1
      findViewById<NumberPickerView>(R.id.integerPicker).maxValue = integerValues.size - 1
      if (WeightUnitUtils.isCm(unitType)) {
        findViewById<NumberPickerView>(R.id.integerPicker).value =
          integerValues.indexOf(
            WeightFormatter.integerPart(displayHeight)
          )
      } else {
        findViewById<NumberPickerView>(R.id.integerPicker).value =
          integerValues.indexOf(
            WeightUnitUtils.splitFtIn(displayHeight)
              .first.toString()
          )
      }
      if (WeightUnitUtils.isCm(unitType)) {
        findViewById<NumberPickerView>(R.id.decimalPicker).value =
          decimalValues.indexOf(
            WeightFormatter.decimalPart(displayHeight)
          )
      } else {
        findViewById<NumberPickerView>(R.id.decimalPicker).value =
          decimalValues.indexOf(
            WeightFormatter.integerPart(WeightUnitUtils.splitFtIn(displayHeight).second!!)
          )
      }
    }

    // Every scroll rewrites heightCm, so the unit switch above always converts the height the user
    // currently sees.
    findViewById<NumberPickerView>(R.id.integerPicker).setOnValueChangedListener { picker, oldVal, newVal ->
      readHeightFromPickers()
    }
    findViewById<NumberPickerView>(R.id.decimalPicker).setOnValueChangedListener { picker, oldVal, newVal ->
      readHeightFromPickers()
    }
    findViewById<TextView>(R.id.btnPositive).setOnClickListener {
      // The pickers are read once more before reporting, and the reported height is passed through
      // StringUtils.round with 1 together with the current unit code.
      readHeightFromPickers()
      listener?.onHeightSet(unnamed.StringUtils.round(heightCm, 1), unitType)
      // confirmed is set before dismiss, so neither dismiss call fires onCancel.
      confirmed = true
      dismiss()
      dismiss()
    }
    findViewById<TextView>(R.id.btnNegative).setOnClickListener {
      dismiss()
    }
  }

  /**
   * In ft·in mode, 5 feet and 10 inches give (5*12+10)*2.54 = 177.8. In cm mode, the integer
   * entry's text is joined to the decimal entry's text, and the combined string is parsed as one
   * number.
   */
  fun readHeightFromPickers() {
    // Feet and inches are converted to centimetres; otherwise the two pickers form the cm value
    heightCm = if (WeightUnitUtils.isFtIn(unitType)) {
      (findViewById<NumberPickerView>(R.id.integerPicker).contentByCurrValue.toInt() * 12 + findViewById<NumberPickerView>(
        R.id.decimalPicker
      )
        .contentByCurrValue.toInt()) * 2.54
    } else {
      (findViewById<NumberPickerView>(R.id.integerPicker).contentByCurrValue +
          findViewById<NumberPickerView>(R.id.decimalPicker).contentByCurrValue).toDouble()
    }
  }
}
