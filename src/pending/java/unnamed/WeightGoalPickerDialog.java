/*
 * Shows a bottom-sheet dialog where a weight is chosen with integer, decimal and unit number
 * pickers spread over two steps. The constructor inflates the layout, finds every view of both
 * steps, bundles them, and then calls setContentView. That method raises the stored weight to a
 * floor for the current unit, fills the step-one pickers with labels, selects the matching
 * entries, and attaches change, touch and click listeners. readWeightFromPickers goes the other
 * way, turning the step-one labels back into weight. pickerViews and weight must be set before
 * setContentView runs, since it reads both.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.picker.NumberPickerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import evbevex.workoutplanner.weightloss.R;

public final class WeightGoalPickerDialog extends BaseBottomSheetDialog {

    /**
     * The working weight: it starts as the constructor argument, may be raised in setContentView,
     * and is rewritten by readWeightFromPickers.
     */
    public double weight;
    public final int initialUnit;
    /**
     * Only first (20) and last (230) are read: first is the floor checked in setContentView, and
     * both bound the integer labels.
     */
    public final SimpleRange weightRange;
    public double lastWeight;
    /**
     * Set to 1 here and replaced with initialUnit when setContentView runs; only the values 1 and
     * 0 get their own handling.
     */
    public int currentUnit;
    public String[] integerValues;
    public String[] alternateValues;
    public String[] decimalValues;
    public String[] unitValues;
    public double lastWeightKg;
    public float dialogWidth;
    public float dialogHeight;
    /**
     * The weight as placed in the pickers, which setContentView replaces with the convertWeight
     * result.
     */
    public double pickerWeight;
    public final PickerBinding pickerViews;
    public WeightGoalListener callback;

    public WeightGoalPickerDialog(Context context, double initialWeightKg, int unitSystem) {
        super(context, R.style.PickerBottomSheetDialog);
        SimpleRange range = new SimpleRange(20, 230, 1);
        this.weight = initialWeightKg;
        this.initialUnit = unitSystem;
        this.weightRange = range;
        this.currentUnit = 1;
        this.pickerWeight = initialWeightKg;

        View inflatedView = this.getLayoutInflater().inflate(R.layout.layout_weight_goal_picker, null);

        // id is updated before each lookup, so when one lookup returns null, the exit after the
        // nested ifs reports the resource name of exactly the view that was missing. Step-two
        // views are searched only inside the step-two layout.
        int id = R.id.layoutStep1;
        View stepOneLayout = ToolkitUtils.findChildViewById(R.id.layoutStep1, inflatedView);
        if (stepOneLayout != null) {
            id = R.id.btnPositive1;
            TextView btnStepOnePositive = (TextView) ToolkitUtils.findChildViewById(R.id.btnPositive1, stepOneLayout);
            if (btnStepOnePositive != null) {
                id = R.id.decimalPicker1;
                NumberPickerView decimalPickerOne = (NumberPickerView) ToolkitUtils.findChildViewById(R.id.decimalPicker1, stepOneLayout);
                if (decimalPickerOne != null) {
                    id = R.id.integerPicker1;
                    NumberPickerView integerPickerOne = (NumberPickerView) ToolkitUtils.findChildViewById(R.id.integerPicker1, stepOneLayout);
                    if (integerPickerOne != null) {
                        LinearLayout stepOneContainer = (LinearLayout) stepOneLayout;
                        id = R.id.picker_layout1;
                        LinearLayout pickerLayout1 = (LinearLayout) ToolkitUtils.findChildViewById(R.id.picker_layout1, stepOneLayout);
                        if (pickerLayout1 != null) {
                            id = R.id.tvStep1;
                            TextView stepOneTitle = (TextView) ToolkitUtils.findChildViewById(R.id.tvStep1, stepOneLayout);
                            if (stepOneTitle != null) {
                                id = R.id.unitPicker1;
                                NumberPickerView unitPickerOne = (NumberPickerView) ToolkitUtils.findChildViewById(R.id.unitPicker1, stepOneLayout);
                                if (unitPickerOne != null) {
                                    PickerViews stepOne = new PickerViews(btnStepOnePositive, decimalPickerOne, integerPickerOne, stepOneContainer, pickerLayout1, stepOneTitle, unitPickerOne);
                                    id = R.id.layoutStep2;
                                    View stepTwoLayout = ToolkitUtils.findChildViewById(R.id.layoutStep2, inflatedView);
                                    if (stepTwoLayout != null) {
                                        id = R.id.btnNegative2;
                                        TextView btnNegativeTwo = (TextView) ToolkitUtils.findChildViewById(R.id.btnNegative2, stepTwoLayout);
                                        if (btnNegativeTwo != null) {
                                            id = R.id.btnPositive2;
                                            TextView btnPositiveTwo = (TextView) ToolkitUtils.findChildViewById(R.id.btnPositive2, stepTwoLayout);
                                            if (btnPositiveTwo != null) {
                                                id = R.id.decimalPicker2;
                                                NumberPickerView decimalPickerTwo = (NumberPickerView) ToolkitUtils.findChildViewById(R.id.decimalPicker2, stepTwoLayout);
                                                if (decimalPickerTwo != null) {
                                                    id = R.id.integerPicker2;
                                                    NumberPickerView integerPickerTwo = (NumberPickerView) ToolkitUtils.findChildViewById(R.id.integerPicker2, stepTwoLayout);
                                                    if (integerPickerTwo != null) {
                                                        LinearLayout stepTwoContainer = (LinearLayout) stepTwoLayout;
                                                        id = R.id.tvStep2;
                                                        TextView stepTwoTitle = (TextView) ToolkitUtils.findChildViewById(R.id.tvStep2, stepTwoLayout);
                                                        if (stepTwoTitle != null) {
                                                            id = R.id.unitPicker2;
                                                            NumberPickerView unitPickerTwo = (NumberPickerView) ToolkitUtils.findChildViewById(R.id.unitPicker2, stepTwoLayout);
                                                            if (unitPickerTwo != null) {
                                                                PickerViews stepTwo = new PickerViews(btnNegativeTwo, btnPositiveTwo, decimalPickerTwo, integerPickerTwo, stepTwoContainer, stepTwoTitle, unitPickerTwo);
                                                                PickerBinding binding = new PickerBinding((FrameLayout) inflatedView, stepOne, stepTwo);
                                                                // Must be assigned before the setContentView call
                                                                // below, because the overridden setContentView reads
                                                                // pickerViews and would throw NullPointerException
                                                                // without it.
                                                                this.pickerViews = binding;

                                                                this.setContentView(inflatedView);

                                                                // Every picker in both steps gets the same font,
                                                                // with normal weight for unselected entries and bold
                                                                // for the selected one.
                                                                integerPickerOne.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL));
                                                                decimalPickerOne.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL));
                                                                unitPickerOne.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL));
                                                                integerPickerOne.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD));
                                                                decimalPickerOne.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD));
                                                                unitPickerOne.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD));
                                                                integerPickerTwo.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL));
                                                                decimalPickerTwo.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL));
                                                                unitPickerTwo.setContentNormalTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.NORMAL));
                                                                integerPickerTwo.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD));
                                                                decimalPickerTwo.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD));
                                                                unitPickerTwo.setContentSelectedTextTypeface(Typeface.create(FontLoader.load(R.font.lato_regular, context), Typeface.BOLD));

                                                                AdEventTracker.track(this, null, 8);
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        String resourceName = stepTwoLayout.getResources().getResourceName(id);
                                        ErrorReporter2.report(StringUtils.combine("", "").concat(resourceName));
                                        // throw null raises NullPointerException after the missing
                                        // view's name has been reported; the three exits differ
                                        // only in which view supplies the Resources.
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = stepOneLayout.getResources().getResourceName(id);
            ErrorReporter2.report(StringUtils.combine("", "").concat(resourceName));
            throw null;
        }
        String resourceName = inflatedView.getResources().getResourceName(id);
        ErrorReporter2.report(StringUtils.combine("", "").concat(resourceName));
        throw null;
    }

    /**
     * Joins the labels currently shown by the step-one integer and decimal pickers with nothing
     * between them and parses the result, so the joined text must form a valid number or
     * parseDouble throws NumberFormatException. With currentUnit 1 the value is multiplied by
     * 2.2046226218487757, so 70.5 becomes about 155.43; any other unit stores the parsed value
     * unchanged. The step-two pickers are not read.
     */
    public final void readWeightFromPickers() {
        PickerBinding binding = this.pickerViews;

        String integerText = ((NumberPickerView) ((PickerViews) binding.stepOne).integerPicker).getContentByCurrValue();
        String decimalText = ((NumberPickerView) ((PickerViews) binding.stepOne).decimalPicker).getContentByCurrValue();

        String numberText = "" + integerText + decimalText;

        if (this.currentUnit == 1) {
            this.weight = Double.parseDouble(numberText) * 2.2046226218487757;
        } else {
            this.weight = Double.parseDouble(numberText);
        }
    }
    
    @Override
    public final void setContentView(View view) {
        // getClass acts as a null check, so a null view throws NullPointerException before
        // anything is attached.
        view.getClass();
        super.setContentView(view);
        ViewParent parent = view.getParent();
        // The parent exists only after super.setContentView has attached the view, so this step
        // must follow it. BottomSheetBehavior.from then throws IllegalArgumentException unless the
        // parent's layout params are CoordinatorLayout params holding a BottomSheetBehavior.
        parent.getClass();
        BottomSheetBehavior from = BottomSheetBehavior.from((View) parent);
        from.A(new SheetCallback(from, 6));
        this.dialogWidth = UserSettings.getDialogWidth();
        this.dialogHeight = UserSettings.getDialogHeight();
        // This method runs from the constructor, so this is where the unit passed in takes effect,
        // replacing the 1 set earlier.
        this.currentUnit = this.initialUnit;
        // Raise the starting weight to the lowest value the picker offers.
        double displayWeight = this.weight;
        // With unit 1, weight × 0.45359237 is compared with the range start. For example, 40 gives
        // about 18.14, which is below 20, so the weight becomes 44.0924…, which is 20 ×
        // 2.2046226218487757. With unit 0 the floor is 44.0 directly, so 30 becomes 44.0. Any
        // other unit value skips both checks.
        if (this.currentUnit == 1 && displayWeight * 0.45359237 < this.weightRange.first) {
            this.weight = 44.09245243697551;
        }
        if (this.currentUnit == 0 && this.weight < 44.0) {
            this.weight = 44.0;
        }
        // The floored weight is converted for the current unit, and the result seeds all three
        // pickers.
        double sanitizedWeight = StringUtils.convertWeight(this.weight, this.currentUnit);
        this.pickerWeight = sanitizedWeight;
        double clampedWeight = sanitizedWeight;
        // The integer labels span the two range bounds; the third argument tells the helper
        // whether unit 1 is active.
        this.integerValues = FileHelpers.integerLabels(this.weightRange.first, this.weightRange.last, this.currentUnit == 1);
        // stepBinding and stepBinding2 both point to step one; stepBinding1 is step two, whose
        // pickers get no labels or values here.
        PickerViews stepBinding = (PickerViews) this.pickerViews.stepOne;
        PickerViews stepBinding1 = (PickerViews) this.pickerViews.stepTwo;
        PickerViews stepBinding2 = (PickerViews) this.pickerViews.stepOne;
        
        
        ((NumberPickerView) stepBinding.integerPicker).setDisplayedValues(this.integerValues);
        NumberPickerView numberPickerView = (NumberPickerView) stepBinding2.integerPicker;
        String[] strArr = this.integerValues;
        if (strArr != null) {
            // The picker's index runs from 0 to the label count minus 1, so each index selects
            // exactly one label.
            numberPickerView.setMaxValue(strArr.length - 1);
            ((NumberPickerView) stepBinding2.integerPicker).setMinValue(0);
            ((NumberPickerView) stepBinding2.integerPicker).setValue(Math.max(ArrayAccess.indexOf(ActionSettings.integerPart(clampedWeight), this.integerValues), 0));
            this.decimalValues = FileHelpers.decimalLabels();
            ((NumberPickerView) stepBinding2.decimalPicker).setDisplayedValues(this.decimalValues);
            ((NumberPickerView) stepBinding2.decimalPicker).setMaxValue(9);
            ((NumberPickerView) stepBinding2.decimalPicker).setMinValue(0);
            NumberPickerView numberPickerView2 = (NumberPickerView) stepBinding2.decimalPicker;
            String[] strArr2 = this.decimalValues;
            if (strArr2 != null) {
                // Unlike the integer index, this index is not raised to 0 when negative.
                numberPickerView2.setValue(ArrayAccess.indexOf(ActionSettings.decimalPart(clampedWeight), strArr2));
                this.unitValues = new String[]{"", ""};
                ((NumberPickerView) stepBinding2.unitPicker).setDisplayedValues(this.unitValues);
                ((NumberPickerView) stepBinding2.unitPicker).setMaxValue(1);
                ((NumberPickerView) stepBinding2.unitPicker).setMinValue(0);
                NumberPickerView numberPickerView3 = (NumberPickerView) stepBinding2.unitPicker;
                String[] strArr3 = this.unitValues;
                if (strArr3 != null) {
                    numberPickerView3.setValue(ArrayAccess.indexOf(StringUtils.unitLabel(this.currentUnit), strArr3));
                    ((NumberPickerView) stepBinding2.integerPicker).setOnValueChangedListener(new PickerChangeListener(this, 0));
                    ((NumberPickerView) stepBinding2.decimalPicker).setOnValueChangedListener(new PickerChangeListener(this, 1));
                    ((NumberPickerView) stepBinding2.unitPicker).setOnValueChangedListener(new PickerChangeListener(this, 2));
                    ((LinearLayout) stepBinding2.extraView).setOnTouchListener(new PickerTouchListener(0));
                    
                    // The click kinds 0, 1 and 2 distinguish the step-one button from the two
                    // step-two views, and each is bound to this dialog.
                    stepBinding2.actionButton.setOnClickListener(new PickerClickListener(this, 0));
                    stepBinding1.actionButton.setOnClickListener(new PickerClickListener(this, 1));
                    stepBinding1.secondaryText.setOnClickListener(new PickerClickListener(this, 2));
                    // Both steps get the same format resource filled with the same two arguments.
                    stepBinding2.secondaryText.setText(this.getContext().getString(2131952026, StringUtils.combine("", ""), StringUtils.combine("", "")));
                    ((TextView) stepBinding1.extraView).setText(this.getContext().getString(2131952026, StringUtils.combine("", ""), StringUtils.combine("", "")));
                    return;
                }
                // Reached only when a label array is null; the error is reported, and throw null
                // then raises NullPointerException.
                PropertyErrors.throwUninitialized(StringUtils.combine("", ""));
                throw null;
            }
            PropertyErrors.throwUninitialized(StringUtils.combine("", ""));
            throw null;
        }
        PropertyErrors.throwUninitialized(StringUtils.combine("", ""));
        throw null;
    }
}
