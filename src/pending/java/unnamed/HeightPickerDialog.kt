/*
 * Bottom-sheet dialog for choosing a height on three wheels: a whole-number wheel, a second wheel
 * for decimals or inches, and a unit wheel. The init block inflates the layout and passes it to
 * the overridden setContentView. That override clamps heightCm, converts it into initialUnit,
 * fills every wheel, selects the current value and attaches the listeners. updateHeightFromPickers
 * later reads the two number wheels back into heightCm, choosing the formula by unitSystem.
 */
package unnamed

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.picker.NumberPickerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import evbevex.workoutplanner.weightloss.R

class HeightPickerDialog(
  activity: Activity,
  var heightCm: Double,
  private val initialUnit: Int
) : BaseBottomSheetDialog(activity, R.style.PickerBottomSheetDialog) {

  /**
   * Its min and max, 30 and 271, bound the labels that FileHelpers.createValues builds for the
   * whole-number wheel.
   */
  private val range = NumberRange(30, 272 - 1, 1)

  private lateinit var integerValues: Array<String>

  private lateinit var decimalValues: Array<String>

  private lateinit var unitValues: Array<String>

  /**
   * Set from initialUnit in setContentView and read by updateHeightFromPickers to choose the
   * conversion.
   */
  private var unitSystem = 0
  lateinit var pickerState: PickerState

  /**
   * Overwritten in setContentView with the result of StringUtils.convertToUnit for initialUnit.
   * The wheels' initial selections are read from it.
   */
  var valueCm = heightCm

  /**
   * range, valueCm and the other initializers above run before this block. That matters because
   * the setContentView called here is the override that reads them.
   */
  init {
    val inflate = layoutInflater.inflate(R.layout.layout_height_set_picker, null)
    setContentView(inflate)
    // Every wheel uses the same font, with normal weight for unselected rows and bold for the
    // selected one.
    findViewById<NumberPickerView>(R.id.integerPicker).setContentNormalTextTypeface(
      Typeface.create(
        FontLoader.load(R.font.lato_regular, activity), Typeface.NORMAL
      )
    )
    findViewById<NumberPickerView>(R.id.decimalPicker).setContentNormalTextTypeface(
      Typeface.create(
        FontLoader.load(R.font.lato_regular, activity), Typeface.NORMAL
      )
    )
    findViewById<NumberPickerView>(R.id.unitPicker).setContentNormalTextTypeface(
      Typeface.create(
        FontLoader.load(R.font.lato_regular, activity), Typeface.NORMAL
      )
    )
    findViewById<NumberPickerView>(R.id.integerPicker).setContentSelectedTextTypeface(
      Typeface.create(
        FontLoader.load(R.font.lato_regular, activity), Typeface.BOLD
      )
    )
    findViewById<NumberPickerView>(R.id.decimalPicker).setContentSelectedTextTypeface(
      Typeface.create(
        FontLoader.load(R.font.lato_regular, activity), Typeface.BOLD
      )
    )
    findViewById<NumberPickerView>(R.id.unitPicker).setContentSelectedTextTypeface(
      Typeface.create(
        FontLoader.load(R.font.lato_regular, activity), Typeface.BOLD
      )
    )
    findViewById<TextView>(R.id.tvDialogTitle).setText(R.string.tx_height)
  }

  /**
   * Example for unit 3: 5 on the whole-number wheel and 7 on the second gives (5 * 12 + 7) * 2.54
   * = 170.18. Only heightCm is updated; valueCm keeps its earlier value.
   */
  fun updateHeightFromPickers() {
    // Unit 3 shows feet and inches, which are converted back to centimetres
    val doubleValue: Double =
      if (unitSystem == 3) {
        (findViewById<NumberPickerView>(R.id.integerPicker).getContentByCurrValue()
          .toInt() * 12 + findViewById<NumberPickerView>(R.id.decimalPicker)
        .getContentByCurrValue().toInt()) * 2.54
      } else {
        (findViewById<NumberPickerView>(R.id.integerPicker).getContentByCurrValue() + findViewById<NumberPickerView>(
          R.id.decimalPicker
        ).getContentByCurrValue()).toDouble()
      }
    heightCm = doubleValue
  }

  override fun setContentView(view: View) {
    super.setContentView(view)
    val parent = view.parent
    // A content view without a parent skips all setup and throws the exception at the end of the
    // method.
    if (parent != null) {
      val behavior = BottomSheetBehavior.from(parent as View)
      behavior.A(SheetStateCallback(behavior, 5))
      // Keep the height inside the range the pickers can show
      if (heightCm < 30.0) {
        heightCm = 30.0
      } else if (heightCm >= 272.0) {
        heightCm = 271.9
      }
      valueCm = StringUtils.convertToUnit(heightCm, initialUnit)
      val valueCm = valueCm
      // Only unit 3 has this floor. The local copy is compared and this.valueCm is raised to 12.0,
      // and the selections below read the raised value.
      if (initialUnit == 3 && valueCm < 12.0) {
        this.valueCm = 12.0
      }
      unitSystem = initialUnit
      integerValues = FileHelpers.createValues(
        range.min, range.max, initialUnit == 0
      )
      if (unitSystem == 3) {
        findViewById<NumberPickerView>(R.id.integerPicker).setFormatter(ExceptionLogger(5))
      } else {
        findViewById<NumberPickerView>(R.id.integerPicker).setFormatter(null)
      }

      findViewById<NumberPickerView>(R.id.integerPicker).setDisplayedValues(integerValues)
      // A range of 0 to size - 1 makes each wheel position an index into integerValues, which is
      // why the selections below are found with ArrayAccess.findIndex.
      findViewById<NumberPickerView>(R.id.integerPicker).setMaxValue(integerValues.size - 1)
      findViewById<NumberPickerView>(R.id.integerPicker).setMinValue(0)
      if (unitSystem == 0) {
        findViewById<NumberPickerView>(R.id.integerPicker).setValue(
          ArrayAccess.findIndex(
            ActionSettings.formatIntegerPart(
              this.valueCm
            ), integerValues
          )
        )
      } else {
        // Non-cm units select the first part of StringUtils.splitHeight, cut to a whole number
        // before its text is looked up.
        findViewById<NumberPickerView>(R.id.integerPicker).setValue(
          ArrayAccess.findIndex(
            StringUtils.splitHeight(this.valueCm).component1().toInt().toString(), integerValues
          )
        )
      }
      if (unitSystem == 0) {
        decimalValues = FileHelpers.createDecimalValues()
        findViewById<NumberPickerView>(R.id.decimalPicker).setDisplayedValues(decimalValues)
        findViewById<NumberPickerView>(R.id.decimalPicker).setMaxValue(decimalValues.size - 1)
        findViewById<NumberPickerView>(R.id.decimalPicker).setMinValue(0)
        findViewById<NumberPickerView>(R.id.decimalPicker).setValue(
          ArrayAccess.findIndex(
            ActionSettings.formatDecimalPart(
              this.valueCm
            ), decimalValues
          )
        )
      } else {
        // The second wheel then lists "0" through "11", twelve entries.
        decimalValues = Array(12) { "" }
        for (i in 0..11) {
          decimalValues[i] = i.toString()
        }
        findViewById<NumberPickerView>(R.id.decimalPicker).setFormatter(ExceptionLogger(6))
        findViewById<NumberPickerView>(R.id.decimalPicker).setDisplayedValues(decimalValues)
        findViewById<NumberPickerView>(R.id.decimalPicker).setMaxValue(decimalValues.size - 1)
        findViewById<NumberPickerView>(R.id.decimalPicker).setMinValue(0)
        // Selects the entry matching the second part of splitHeight, formatted with
        // formatIntegerPart.
        findViewById<NumberPickerView>(R.id.decimalPicker).setValue(
          ArrayAccess.findIndex(
            ActionSettings.formatIntegerPart(StringUtils.splitHeight(this.valueCm).component2()), decimalValues
          )
        )
      }
      unitValues = arrayOf("cm", "ft \u00b7 in")

      findViewById<NumberPickerView>(R.id.unitPicker).setDisplayedValues(unitValues)
      findViewById<NumberPickerView>(R.id.unitPicker).setMaxValue(unitValues.size - 1)
      findViewById<NumberPickerView>(R.id.unitPicker).setMinValue(0)
      // unitSystem 0 selects "cm"; every other value selects "ft · in", the second entry.
      findViewById<NumberPickerView>(R.id.unitPicker).setValue(
        ArrayAccess.findIndex(
          if (unitSystem == 0) {
            "cm"
          } else {
            "ft \u00b7 in"
          },
          unitValues
        )
      )
      // Listeners are attached only after every wheel has its labels and selection. Each one gets
      // this dialog and a distinct second argument: 0, 1 or 2.
      findViewById<NumberPickerView>(R.id.unitPicker).setOnValueChangedListener(
        PickerValueListener(this, 0)
      )
      findViewById<NumberPickerView>(R.id.integerPicker).setOnValueChangedListener(
        PickerValueListener(this, 1)
      )
      findViewById<NumberPickerView>(R.id.decimalPicker).setOnValueChangedListener(
        PickerValueListener(this, 2)
      )
      findViewById<TextView>(R.id.btnPositive).setOnClickListener(
        PickerClickListener(this, 0)
      )
      findViewById<TextView>(R.id.btnNegative).setOnClickListener(
        PickerClickListener(this, 1)
      )
      return
    }
    throw NullPointerException("null cannot be cast to non-null type android.view.View")
  }
}
