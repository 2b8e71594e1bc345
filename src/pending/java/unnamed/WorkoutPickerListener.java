/*
 * Value-change listener for the number pickers of a weight goal dialog, with classId choosing the
 * reaction. Ids 0, 1, 3 and 4 only ask the dialog to recompute its goal weight. Id 2 handles a
 * unit change for the first weight: it converts goalWeight into the new unit, rebuilds the integer
 * values and moves both first pickers to the converted value, clamped to the ends of the list. Any
 * other id handles a unit change for the second weight. It does the same for targetValue on the
 * second pickers, calls unitPicker1 with the new unit index, and then refreshes the first pickers
 * as well. The dialog's fields are read and written directly, so its arrays must be initialized
 * before a change fires, because a null array throws through throwUninitialized.
 */
package unnamed;

import androidx.appcompat.widget.picker.NumberPickerView;

import evbevex.workoutplanner.weightloss.R;

public final class WorkoutPickerListener implements ValueChangeListener {
    // Selects which picker of the dialog this listener reacts to
    public final int classId;
    public final WeightGoalPickerDialog2 dialog;

    public WorkoutPickerListener(WeightGoalPickerDialog2 weightGoalPickerDialog, int id) {
        this.classId = id;
        this.dialog = weightGoalPickerDialog;
    }

    @Override
    public final void onValueChange(NumberPickerView numberPickerView, int oldVal, int newVal) {
        int picker1Value;
        switch (this.classId) {
            case 0:
                // oldVal and newVal are ignored for these ids, and the dialog does all the work.
                this.dialog.updateGoalWeight();
                return;
            case 1:
                this.dialog.updateGoalWeight();
                return;
            case 3:
                this.dialog.updateGoalWeight();
                return;
            case 4:
                this.dialog.updateGoalWeight();
                return;
            case 2:
                WeightGoalPickerDialog2 weightGoalPickerDialog2 = this.dialog;
                String[] strArr = weightGoalPickerDialog2.unitValues;
                // newVal indexes unitValues, so the unit picker's positions must follow the order
                // of that array.
                if (strArr == null) {
                    ToolkitUtils.throwUninitialized("unitValues");
                    throw null;
                }
                // The unit must be set first, because convertWeight below reads the new unitType.
                weightGoalPickerDialog2.unitType = StringUtils.parseUnit(strArr[newVal]);
                WeightGoalPickerDialog2 weightGoalPickerDialog22 = this.dialog;
                // Only pickerWeight receives the converted value, and goalWeight keeps its stored
                // value.
                weightGoalPickerDialog22.pickerWeight = StringUtils.convertWeight(weightGoalPickerDialog22.goalWeight, weightGoalPickerDialog22.unitType);
                WeightGoalPickerDialog2 weightGoalPickerDialog23 = this.dialog;
                Range range = weightGoalPickerDialog23.weightRange;
                int unitType = weightGoalPickerDialog23.unitType;
                int min = range.min;
                // Unit type 1 passes true to buildValues and every other unit passes false, over
                // the same min..max range.
                weightGoalPickerDialog23.integerValues = unitType == 1 ? FileHelpers.buildValues(min, range.max, true) : FileHelpers.buildValues(min, range.max, false);
                NumberPickerView numberPickerView2 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker1);
                String[] strArr3 = this.dialog.integerValues;
                if (strArr3 == null) {
                    ToolkitUtils.throwUninitialized("integerValues");
                    throw null;
                }
                numberPickerView2.q(strArr3);
                NumberPickerView numberPickerView3 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker1);
                String[] strArr4 = this.dialog.integerValues;
                if (strArr4 == null) {
                    ToolkitUtils.throwUninitialized("integerValues");
                    throw null;
                }
                // The max value becomes the last index of the rebuilt list, so 151 entries give
                // 150 and positions stay inside the array.
                numberPickerView3.setMaxValue(strArr4.length - 1);
                // The converted weight is split into integer and decimal strings, and parseInt
                // throws NumberFormatException if the integer part is not a plain number.
                String strIntegerPart = ActionSettings.integerPart(this.dialog.pickerWeight);
                String strDecimalPart = ActionSettings.decimalPart(this.dialog.pickerWeight);
                int iParseInt = Integer.parseInt(strIntegerPart);
                String[] strArr5 = this.dialog.integerValues;
                if (strArr5 == null) {
                    ToolkitUtils.throwUninitialized("integerValues");
                    throw null;
                }
                Object objLastElement = ArrayAccess.lastElement(strArr5);
                objLastElement.getClass();
                // Above the last entry of the list, the integer picker clamps to that entry and
                // the decimal picker to the last decimal value. Example: integer values 30 to 200
                // with a converted 210 select 200 and the top decimal.
                if (iParseInt > Integer.parseInt((String) objLastElement)) {
                    String[] strArr6 = this.dialog.decimalValues;
                    if (strArr6 == null) {
                        ToolkitUtils.throwUninitialized("decimalValues");
                        throw null;
                    }
                    Object objLastElement2 = ArrayAccess.lastElement(strArr6);
                    objLastElement2.getClass();
                    String str = (String) objLastElement2;
                    String[] strArr7 = this.dialog.integerValues;
                    if (strArr7 == null) {
                        ToolkitUtils.throwUninitialized("integerValues");
                        throw null;
                    }
                    Object objLastElement3 = ArrayAccess.lastElement(strArr7);
                    objLastElement3.getClass();
                    strDecimalPart = str;
                    picker1Value = Integer.parseInt((String) objLastElement3);
                } else {
                    int iParseInt2 = Integer.parseInt(strIntegerPart);
                    String[] strArr8 = this.dialog.integerValues;
                    if (strArr8 == null) {
                        ToolkitUtils.throwUninitialized("integerValues");
                        throw null;
                    }
                    Object objFirstElement = ArrayAccess.firstElement(strArr8);
                    objFirstElement.getClass();
                    // Below the first entry, the clamp works the same way in reverse, using the
                    // first integer and the first decimal value.
                    if (iParseInt2 < Integer.parseInt((String) objFirstElement)) {
                        String[] strArr9 = this.dialog.decimalValues;
                        if (strArr9 == null) {
                            ToolkitUtils.throwUninitialized("decimalValues");
                            throw null;
                        }
                        Object objFirstElement2 = ArrayAccess.firstElement(strArr9);
                        objFirstElement2.getClass();
                        String str2 = (String) objFirstElement2;
                        String[] strArr10 = this.dialog.integerValues;
                        if (strArr10 == null) {
                            ToolkitUtils.throwUninitialized("integerValues");
                            throw null;
                        }
                        Object objFirstElement3 = ArrayAccess.firstElement(strArr10);
                        objFirstElement3.getClass();
                        strDecimalPart = str2;
                        picker1Value = Integer.parseInt((String) objFirstElement3);
                    } else {
                        // Within the range, the converted integer part is used as it is, and the
                        // decimal part keeps its own converted value.
                        picker1Value = Integer.parseInt(strIntegerPart);
                    }
                }
                NumberPickerView numberPickerView4 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker1);
                String[] strArr11 = this.dialog.integerValues;
                if (strArr11 == null) {
                    ToolkitUtils.throwUninitialized("integerValues");
                    throw null;
                }
                // The picker takes a position, so the chosen integer is turned back into its index
                // within integerValues.
                numberPickerView4.setValue(ArrayAccess.indexOfValue(String.valueOf(picker1Value), strArr11));
                NumberPickerView numberPickerView5 = (NumberPickerView) this.dialog.findViewById(R.id.decimalPicker1);
                String[] strArr12 = this.dialog.decimalValues;
                if (strArr12 == null) {
                    ToolkitUtils.throwUninitialized("decimalValues");
                    throw null;
                }
                // The decimal picker moves to the index of the decimal string, which may have been
                // clamped above, within decimalValues.
                numberPickerView5.setValue(ArrayAccess.indexOfValue(strDecimalPart, strArr12));
                return;
            default:
                WeightGoalPickerDialog2 weightGoalPickerDialog24 = this.dialog;
                // The range is read once and used for both the second and the first picker lists.
                Range range2 = weightGoalPickerDialog24.weightRange;
                String[] strArr13 = weightGoalPickerDialog24.unitValues;
                if (strArr13 == null) {
                    ToolkitUtils.throwUninitialized("unitValues");
                    throw null;
                }
                weightGoalPickerDialog24.unitType = StringUtils.parseUnit(strArr13[newVal]);
                WeightGoalPickerDialog2 weightGoalPickerDialog25 = this.dialog;
                // The second weight, lastValue, is converted into targetValue for display in the
                // new unit, and lastValue itself stays unchanged.
                weightGoalPickerDialog25.targetValue = StringUtils.convertWeight(weightGoalPickerDialog25.lastValue, weightGoalPickerDialog25.unitType);
                WeightGoalPickerDialog2 weightGoalPickerDialog26 = this.dialog;
                int unitType2 = weightGoalPickerDialog26.unitType;
                int min2 = range2.min;
                // The same choice as case 2: unit type 1 passes true and every other unit passes
                // false.
                weightGoalPickerDialog26.displayValues = FileHelpers.buildValues(min2, range2.max, unitType2 == 1);
                NumberPickerView numberPickerView6 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker2);
                String[] strArr14 = this.dialog.displayValues;
                if (strArr14 == null) {
                    ToolkitUtils.throwUninitialized("integerValues2");
                    throw null;
                }
                numberPickerView6.q(strArr14);
                NumberPickerView numberPickerView7 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker2);
                String[] strArr15 = this.dialog.displayValues;
                if (strArr15 == null) {
                    ToolkitUtils.throwUninitialized("integerValues2");
                    throw null;
                }
                // As in case 2, the max value is the last index of the rebuilt second list.
                numberPickerView7.setMaxValue(strArr15.length - 1);
                NumberPickerView numberPickerView8 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker2);
                String[] strArr16 = this.dialog.displayValues;
                if (strArr16 == null) {
                    ToolkitUtils.throwUninitialized("integerValues2");
                    throw null;
                }
                String strIntegerPart2 = ActionSettings.integerPart(this.dialog.targetValue);
                // Math.max raises any negative index from indexOfValue to 0, the first entry.
                numberPickerView8.setValue(Math.max(ArrayAccess.indexOfValue(strIntegerPart2, strArr16), 0));
                NumberPickerView numberPickerView9 = (NumberPickerView) this.dialog.findViewById(R.id.decimalPicker2);
                String[] strArr17 = this.dialog.decimalValues;
                if (strArr17 == null) {
                    ToolkitUtils.throwUninitialized("decimalValues");
                    throw null;
                }
                String strDecimalPart2 = ActionSettings.decimalPart(this.dialog.targetValue);
                // The second decimal picker follows the decimal part of targetValue within
                // decimalValues.
                numberPickerView9.setValue(ArrayAccess.indexOfValue(strDecimalPart2, strArr17));
                NumberPickerView numberPickerView10 = (NumberPickerView) this.dialog.findViewById(R.id.unitPicker1);
                numberPickerView10.t(numberPickerView10.getValue(), newVal, false);
                WeightGoalPickerDialog2 weightGoalPickerDialog27 = this.dialog;
                // unitType is one dialog field used by both sets of pickers, so the first weight
                // is also converted and its pickers rebuilt.
                weightGoalPickerDialog27.pickerWeight = StringUtils.convertWeight(weightGoalPickerDialog27.goalWeight, weightGoalPickerDialog27.unitType);
                WeightGoalPickerDialog2 weightGoalPickerDialog28 = this.dialog;
                int unitType3 = weightGoalPickerDialog28.unitType;
                int min3 = range2.min;
                weightGoalPickerDialog28.integerValues = unitType3 == 1 ? FileHelpers.buildValues(min3, range2.max, true) : FileHelpers.buildValues(min3, range2.max, false);
                NumberPickerView numberPickerView11 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker1);
                String[] strArr18 = this.dialog.integerValues;
                if (strArr18 == null) {
                    ToolkitUtils.throwUninitialized("integerValues");
                    throw null;
                }
                numberPickerView11.q(strArr18);
                NumberPickerView numberPickerView12 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker1);
                String[] strArr19 = this.dialog.integerValues;
                if (strArr19 == null) {
                    ToolkitUtils.throwUninitialized("integerValues");
                    throw null;
                }
                // The first integer picker's range is reset to match the rebuilt list before its
                // position is set.
                numberPickerView12.setMaxValue(strArr19.length - 1);
                NumberPickerView numberPickerView13 = (NumberPickerView) this.dialog.findViewById(R.id.integerPicker1);
                String[] strArr20 = this.dialog.integerValues;
                if (strArr20 == null) {
                    ToolkitUtils.throwUninitialized("integerValues");
                    throw null;
                }
                String strIntegerPart3 = ActionSettings.integerPart(this.dialog.pickerWeight);
                // The position comes from the index of the integer part of pickerWeight, raised to
                // 0 by Math.max when negative.
                numberPickerView13.setValue(Math.max(ArrayAccess.indexOfValue(strIntegerPart3, strArr20), 0));
                NumberPickerView numberPickerView14 = (NumberPickerView) this.dialog.findViewById(R.id.decimalPicker1);
                String[] strArr21 = this.dialog.decimalValues;
                if (strArr21 == null) {
                    ToolkitUtils.throwUninitialized("decimalValues");
                    throw null;
                }
                String strDecimalPart3 = ActionSettings.decimalPart(this.dialog.pickerWeight);
                // The first decimal picker follows the decimal part of the converted first weight,
                // which ends the refresh of both sets.
                numberPickerView14.setValue(ArrayAccess.indexOfValue(strDecimalPart3, strArr21));
                return;
        }
    }
}
