/*
 * Shows a two-step bottom sheet where the user first picks a current weight and then a goal
 * weight, each from an integer column, a decimal column and a unit column. The constructor
 * triggers the overridden setContentView, which fills the step-one pickers from the constructor
 * weight, unit and range and wires their listeners. PickerChangeListener keeps the weight fields
 * in step with the step-one pickers. The Next button builds the step-two pickers around a default
 * goal five units from the current weight, Back returns to step one, and Confirm reads both steps
 * and reports them through callback. Any dismissal without Confirm reports onCancel instead.
 */
package evbevex.workoutplanner.weightloss.feature.daily

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cytevex.widget.picker.NumberPickerView
import com.cytevex.widget.picker.WorkoutBottomSheetDialog

import evbevex.workoutplanner.weightloss.R

import base.core.data.prefs.WeightPrefs
import base.core.data.unit.WeightUnitUtils
import base.core.util.DensityUtils
import base.picker.weight.data.OnWeightGoalSelectedListener
import base.picker.weight.data.WeightPickerValues
import base.picker.weight.format.WeightTextFormatter

import picker.GoalPickerChangeListener

class MyWeightGoalDialog @JvmOverloads constructor(context: Context, weight: Double = 50.0, initialUnit: Int = 1, var range: IntRange = IntRange(20, 230)) : WorkoutBottomSheetDialog(context){

    /**
     * Weight as last parsed from the step-one pickers; displayWeight is always derived from it
     * through WeightUnitUtils.convertWeight with the current unit.
     */
    private var weight = weight
    private val initialUnit = initialUnit
    /**
     * Placeholder until setContentView copies initialUnit into it; after that only the step-one
     * unit column changes it.
     */
    private var unit = 1
    private var displayWeight = weight

    /**
     * Goal weight and its shown form; both are set on Next, and newWeight is set again on Confirm.
     */
    private var newWeight: Double = 0.0
    private var newWeightDisplay: Double = 0.0

    /**
     * Labels for the step-one and step-two integer columns and for the decimal column that both
     * steps share. integerValues2 is first assigned on Next, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var integerValues: Array<String>
    internal lateinit var integerValues2: Array<String>
    internal lateinit var decimalValues: Array<String>
    private lateinit var unitValues: Array<String>

    var callback: OnWeightGoalSelectedListener? = null
    /**
     * Set only by Confirm, just before dismiss, so that dismiss can tell a confirmation from a
     * cancel.
     */
    private var confirmed = false

    /**
     * Read from WeightPrefs in setContentView; only their comparison is used, and it picks the
     * sign of the default goal offset.
     */
    private var previousValue = 0f
    private var currentValue = 0f

    /**
     * This block runs after the property initializers above, so the overridden setContentView it
     * calls already sees weight, initialUnit and range. Moving it above them would leave those
     * fields at zero or null during setup. Afterwards all six pickers get Lato regular for
     * unselected rows and a bold form of it for the selected row.
     */
    init {
        @SuppressLint("InflateParams") val contentView = layoutInflater.inflate(R.layout.layout_weight_goal_picker, null)
        setContentView(contentView)
        findViewById<NumberPickerView>(R.id.integerPicker1)!!.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.decimalPicker1)!!.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.unitPicker1)!!.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.integerPicker1)!!.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.decimalPicker1)!!.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.unitPicker1)!!.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.integerPicker2)!!.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.decimalPicker2)!!.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.unitPicker2)!!.setContentNormalTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.NORMAL))
        findViewById<NumberPickerView>(R.id.integerPicker2)!!.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.decimalPicker2)!!.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.BOLD))
        findViewById<NumberPickerView>(R.id.unitPicker2)!!.setContentSelectedTextTypeface(Typeface.create(ResourcesCompat.getFont(context,R.font.lato_regular),Typeface.BOLD))
    }

    // 更新 weight 的逻辑
    fun updateWeightFromPickers() {
        val integerPickerValue: String =
            findViewById<NumberPickerView>(R.id.integerPicker1)!!.getContentByCurrValue()
        val decimalPickerValue: String =
            findViewById<NumberPickerView>(R.id.decimalPicker1)!!.getContentByCurrValue()
        val weightValue: String = integerPickerValue + decimalPickerValue
        // In imperial mode the parsed value is multiplied by 2.2046226218487757 before it is
        // stored, so weight differs from the number on the pickers. In metric mode it is stored as
        // shown.
        weight = if (WeightUnitUtils.isImperial(unit)) weightValue.toDouble() * 2.2046226218487757 else weightValue.toDouble()
    }

    /**
     * super must run first because it attaches view to the sheet container. The view was inflated
     * with no root, so its parent is null before that and the cast would throw.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        val parent = view.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.setBottomSheetCallback(MyWeightGoalDialogSheetCallback(behavior))

        // The trend values are read once here, when the content view is set, not when Next is
        // pressed.
        previousValue = WeightPrefs.getPreviousWeight()

        currentValue = WeightPrefs.getCurrentWeight()

        unit = initialUnit

        // The starting weight is clamped. In imperial mode, a weight whose value times 0.45359237
        // is below range.first is raised to a fixed floor. In metric mode, anything under 44.0
        // becomes 44.0; for example, a metric 30.0 opens as 44.0.
        if (WeightUnitUtils.isImperial(unit) && weight * 0.45359237 < range.first) {
            weight = 44.09245243697551
        }

        if (WeightUnitUtils.isMetric(unit) && weight < 44.0) {
            weight = 44.0
        }

        displayWeight = WeightUnitUtils.convertWeight(weight, unit)

        // indexOf returns -1 when the integer part of displayWeight has no label, and max turns
        // that into the first row.
        integerValues = WeightPickerValues.createIntegerValues(range.first, range.last, WeightUnitUtils.isImperial(unit))
        findViewById<NumberPickerView>(R.id.integerPicker1)!!.setDisplayedValues(integerValues)
        findViewById<NumberPickerView>(R.id.integerPicker1)!!.setMaxValue(integerValues.size - 1)
        findViewById<NumberPickerView>(R.id.integerPicker1)!!.setMinValue(0)
        findViewById<NumberPickerView>(R.id.integerPicker1)!!.setValue(kotlin.math.max((integerValues.indexOf(WeightTextFormatter.getIntegerPart(displayWeight))),0))

        // The decimal column's bounds are fixed at 0..9 rather than taken from the array length,
        // and its starting row comes straight from indexOf without a clamp.
        decimalValues = WeightPickerValues.createDecimalValues()
        findViewById<NumberPickerView>(R.id.decimalPicker1)!!.setDisplayedValues(decimalValues)
        findViewById<NumberPickerView>(R.id.decimalPicker1)!!.setMaxValue(9)
        findViewById<NumberPickerView>(R.id.decimalPicker1)!!.setMinValue(0)
        findViewById<NumberPickerView>(R.id.decimalPicker1)!!.setValue(decimalValues.indexOf(WeightTextFormatter.getDecimalPart(displayWeight)))

        // The unit column is fixed at two rows; its starting row is the label that unitIndex
        // returns for the current unit.
        unitValues = WeightPickerValues.createUnitValues()
        findViewById<NumberPickerView>(R.id.unitPicker1)!!.setDisplayedValues(unitValues)
        findViewById<NumberPickerView>(R.id.unitPicker1)!!.setMaxValue(1)
        findViewById<NumberPickerView>(R.id.unitPicker1)!!.setMinValue(0)
        findViewById<NumberPickerView>(R.id.unitPicker1)!!.setValue(unitValues.indexOf(WeightUnitUtils.unitIndex(unit)))

        // Indexes 0 and 1 re-read the weight from the pickers, and index 2 switches units.
        findViewById<NumberPickerView>(R.id.integerPicker1)!!.setOnValueChangedListener(
            PickerChangeListener(0,this)
        )
        findViewById<NumberPickerView>(R.id.decimalPicker1)!!.setOnValueChangedListener(
            PickerChangeListener(1,this)
        )
        findViewById<NumberPickerView>(R.id.unitPicker1)!!.setOnValueChangedListener(
            PickerChangeListener(2,this)
        )

        findViewById<LinearLayout>(R.id.picker_layout1)!!.setOnTouchListener(MyWeightGoalDialogTouchListener)

        // These indexes select ButtonClickListener's branches: Next on step one, then Back and
        // Confirm on step two.
        findViewById<TextView>(R.id.btnPositive1)!!.setOnClickListener(
            ButtonClickListener(0,this)
        )

        findViewById<TextView>(R.id.btnNegative2)!!.setOnClickListener(
            ButtonClickListener(1,this)
        )

        findViewById<TextView>(R.id.btnPositive2)!!.setOnClickListener(
            ButtonClickListener(2,this)
        )

        // Both step headings fill the same format string, with "1","2" and with "2","2".
        findViewById<TextView>(R.id.tvStep1)!!.setText(context.getString(R.string.evaluation_step,"1","2"))
        findViewById<TextView>(R.id.tvStep2)!!.setText(context.getString(R.string.evaluation_step,"2","2"))
    }

    /**
     * Every dismissal passes through here, including the one Confirm makes; callback.onCancel
     * fires only when confirmed was not set first.
     */
    override fun dismiss() {
        super.dismiss()
        if(!confirmed) {
            callback?.onCancel()
        }
    }

    // 第一步选择器：0 整数，1 小数，2 单位
    class PickerChangeListener(private val index: Int,private val target: Any) :
        NumberPickerView.OnValueChangeListener {
        /**
         * target is cast to MyWeightGoalDialog on every change, so passing any other object throws
         * ClassCastException. Because this is a nested class in the same file, it can still reach
         * the dialog's private fields.
         */
        override fun onValueChange(
            picker: NumberPickerView?,
            oldVal: Int,
            newVal: Int
        ) {
                when(index){
                    0 -> {
                        val dialog = target as MyWeightGoalDialog
                        dialog.updateWeightFromPickers()
                    }
                    1 -> {
                        val dialog = target as MyWeightGoalDialog
                        dialog.updateWeightFromPickers()
                    }
                    2 -> {
                        val dialog = target as MyWeightGoalDialog
                        // A unit switch does not re-read the pickers. displayWeight is recomputed
                        // from the stored weight in the new unit, so the shown number follows the
                        // stored value rather than the old labels.
                        dialog.unit = WeightUnitUtils.parseUnit(dialog.unitValues[newVal])
                        dialog.displayWeight = WeightUnitUtils.convertWeight(dialog.weight, dialog.unit)
                        // Imperial labels come from createConvertedIntegerValues and metric ones
                        // from createIntegerValues with false, whereas setContentView always uses
                        // createIntegerValues with the imperial flag.
                        dialog.integerValues =
                            if (WeightUnitUtils.isImperial(dialog.unit)) WeightPickerValues.createConvertedIntegerValues(
                                dialog.range.first,
                                dialog.range.last
                            ) else WeightPickerValues.createIntegerValues(
                                dialog.range.first,
                                dialog.range.last,
                                false
                            )

                        // The labels are replaced on a picker that already has some, and the max
                        // row is then reset to match the new length.
                        dialog.findViewById<NumberPickerView>(R.id.integerPicker1)!!.refreshByNewDisplayedValues(dialog.integerValues)
                        dialog.findViewById<NumberPickerView>(R.id.integerPicker1)!!.setMaxValue(
                            dialog.integerValues.size - 1
                        )
                        // The bounds checks below parse the first and last labels with toInt and
                        // use !!, so the integer labels must be a non-empty array of numeric
                        // strings.
                        var integerPickerValue: Int = WeightTextFormatter.getIntegerPart(dialog.displayWeight).toInt()
                        var decimalPickerValue: String = WeightTextFormatter.getDecimalPart(dialog.displayWeight)
                        // 超出范围时取两端的值
                        if(integerPickerValue > dialog.integerValues.lastOrNull()!!.toInt()){
                            // For example, if the labels end at "230" and the shown weight is
                            // 240.3, the pickers land on 230 with the last decimal label; the low
                            // end mirrors this with the first labels.
                            decimalPickerValue = dialog.decimalValues.lastOrNull()!!
                            integerPickerValue = dialog.integerValues.lastOrNull()!!.toInt()
                        }else if(integerPickerValue < dialog.integerValues.firstOrNull()!!.toInt()){
                            decimalPickerValue = dialog.decimalValues.firstOrNull()!!
                            integerPickerValue = dialog.integerValues.firstOrNull()!!.toInt()
                        }
                        // This block only moves rows; it does not call updateWeightFromPickers
                        // itself.
                        dialog.findViewById<NumberPickerView>(R.id.integerPicker1)!!.setValue(
                            dialog.integerValues.indexOf(integerPickerValue.toString())
                        )
                        dialog.findViewById<NumberPickerView>(R.id.decimalPicker1)!!.setValue(
                            dialog.decimalValues.indexOf(
                                decimalPickerValue
                            )
                        )
                    }
                }
        }
    }

    // 0 下一步，1 返回第一步，2 确认
    class ButtonClickListener(private val index: Int,private val target: Any) : View.OnClickListener{

        /**
         * The same cast rule as in PickerChangeListener applies: target must be this dialog.
         */
        override fun onClick(v: View?) {
            val dialog = target as MyWeightGoalDialog
                when(index){
                    0 -> {
                        // Visibility changes at once, and the slide animations play over the swap.
                        dialog.findViewById<LinearLayout>(R.id.layoutStep1)!!.setVisibility(View.GONE)
                        dialog.findViewById<LinearLayout>(R.id.layoutStep1)!!.startAnimation(
                            AnimationUtils.loadAnimation(dialog.context, R.anim.slide_out_from_left)
                        )

                        dialog.findViewById<LinearLayout>(R.id.layoutStep2)!!.setVisibility(View.VISIBLE)
                        dialog.findViewById<LinearLayout>(R.id.layoutStep2)!!.startAnimation(
                            AnimationUtils.loadAnimation(dialog.context, R.anim.slide_in_from_right)
                        )

                        // The current weight is re-read from step one first, so the goal is
                        // derived from what the pickers show now.
                        dialog.updateWeightFromPickers()

                        // 默认目标：体重上升则 +5，否则 -5
                        val base: Float = if (dialog.currentValue > dialog.previousValue) 5f else -5f
                        dialog.displayWeight = WeightUnitUtils.convertWeight(dialog.weight, dialog.unit)
                        // Equal trend values also give -5. In imperial mode the shown weight plus
                        // the offset is scaled by 2.2046226218487757; in metric mode only the
                        // offset is scaled. For example, a metric 60.0 with base -5 gives 60.0 -
                        // 11.023 = 48.977.
                        dialog.newWeight = if (WeightUnitUtils.isImperial(dialog.unit)) {
                            (dialog.displayWeight + base) * 2.2046226218487757
                        } else {
                            dialog.displayWeight + base * 2.2046226218487757
                        }
                        dialog.newWeightDisplay = WeightUnitUtils.convertWeight(dialog.newWeight, dialog.unit)

                        // integerValues2 is rebuilt on every Next with the imperial flag, as in
                        // the step-one setup.
                        dialog.integerValues2 = WeightPickerValues.createIntegerValues(dialog.range.first, dialog.range.last,
                            WeightUnitUtils.isImperial(dialog.unit))
                        // The first Next sets labels on an empty picker; later ones, after Back,
                        // refresh the labels already there.
                        if(dialog.findViewById<NumberPickerView>(R.id.integerPicker2)!!.displayedValues.isNullOrEmpty()){
                            dialog.findViewById<NumberPickerView>(R.id.integerPicker2)!!.setDisplayedValues(dialog.integerValues2)
                        }else{
                            dialog.findViewById<NumberPickerView>(R.id.integerPicker2)!!.refreshByNewDisplayedValues(dialog.integerValues2)
                        }
                        dialog.findViewById<NumberPickerView>(R.id.integerPicker2)!!.setMaxValue(dialog.integerValues2.size - 1)
                        dialog.findViewById<NumberPickerView>(R.id.integerPicker2)!!.setMinValue(0)
                        // As in step one, max turns a missing label into row 0; the decimal row
                        // below has no such clamp.
                        dialog.findViewById<NumberPickerView>(R.id.integerPicker2)!!.setValue(kotlin.math.max((dialog.integerValues2.indexOf(WeightTextFormatter.getIntegerPart(dialog.newWeightDisplay))),0))


                        // Step two reuses the step-one decimal and unit label arrays.
                        dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)!!.setDisplayedValues(dialog.decimalValues)
                        dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)!!.setMaxValue(9)
                        dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)!!.setMinValue(0)
                        dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)!!.setValue(dialog.decimalValues.indexOf(WeightTextFormatter.getDecimalPart(dialog.newWeightDisplay)))

                        dialog.findViewById<NumberPickerView>(R.id.unitPicker2)!!.setDisplayedValues(dialog.unitValues)
                        dialog.findViewById<NumberPickerView>(R.id.unitPicker2)!!.setMaxValue(1)
                        dialog.findViewById<NumberPickerView>(R.id.unitPicker2)!!.setMinValue(0)
                        dialog.findViewById<NumberPickerView>(R.id.unitPicker2)!!.setValue(dialog.unitValues.indexOf(WeightUnitUtils.unitIndex(dialog.unit)))

                        // Each Next replaces the step-two listeners with fresh
                        // GoalPickerChangeListener instances, using indexes 0, 1 and 2 and this
                        // dialog.
                        dialog.findViewById<NumberPickerView>(R.id.integerPicker2)!!.setOnValueChangedListener(
                            GoalPickerChangeListener(0,dialog)
                        )
                        dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)!!.setOnValueChangedListener(
                            GoalPickerChangeListener(1,dialog)
                        )
                        dialog.findViewById<NumberPickerView>(R.id.unitPicker2)!!.setOnValueChangedListener(
                            GoalPickerChangeListener(2,dialog)
                        )

                    }
                    1 -> {
                        // Back only swaps the layouts; step-two rows and newWeight keep their
                        // values until the next Next rebuilds them.
                        dialog.findViewById<LinearLayout>(R.id.layoutStep2)!!.setVisibility(View.GONE)
                        dialog.findViewById<LinearLayout>(R.id.layoutStep2)!!.startAnimation(
                            AnimationUtils.loadAnimation(dialog.context, R.anim.slide_out_from_right)
                        )

                        dialog.findViewById<LinearLayout>(R.id.layoutStep1)!!.setVisibility(View.VISIBLE)
                        dialog.findViewById<LinearLayout>(R.id.layoutStep1)!!.startAnimation(
                            AnimationUtils.loadAnimation(dialog.context, R.anim.slide_in_from_left)
                        )
                    }
                    2 -> {
                        // Confirm re-reads step one, then parses the step-two rows the same way,
                        // using the same 2.2046226218487757 factor in imperial mode.
                        dialog.updateWeightFromPickers()
                        // 读取第二步选择器的目标体重
                        val integerPickerValue2 = dialog.findViewById<NumberPickerView>(R.id.integerPicker2)!!.getContentByCurrValue()
                        val decimalPickerValue2 = dialog.findViewById<NumberPickerView>(R.id.decimalPicker2)!!.getContentByCurrValue()
                        val newDisplay2 = integerPickerValue2 + decimalPickerValue2
                        dialog.newWeight = if (WeightUnitUtils.isImperial(dialog.unit)) newDisplay2.toDouble() * 2.2046226218487757 else newDisplay2.toDouble()
                        // Both weights pass through DensityUtils.round with 1, and the unit
                        // reported is dialog.unit as it stands at this moment.
                        dialog.callback?.onWeightSelected(DensityUtils.round(dialog.weight,1),DensityUtils.round(dialog.newWeight,1), dialog.unit)
                        // confirmed must be set before dismiss, or the dismiss override would also
                        // call onCancel.
                        dialog.confirmed = true
                        dialog.dismiss()
                    }
                }
        }
    }

    companion object{
        const val ZERO = 0
    }
}
