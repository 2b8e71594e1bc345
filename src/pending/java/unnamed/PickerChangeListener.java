/*
 * Handles value changes for the weight goal dialog's number pickers, with the mode given at
 * construction telling which picker it serves. Modes 0, 1, 3 and 4 only ask the dialog to read the
 * weight back from its pickers. Mode 2 and every other mode treat the event as a unit change: they
 * parse the new unit from unitValues, rebuild the integer value list for that unit and move the
 * pickers to the weight re-expressed in it. The dialog's unitValues and decimalValues must be
 * filled before a unit event arrives, and all results are written back into the dialog's fields.
 */
package unnamed;

import androidx.appcompat.widget.picker.NumberPickerView;

public final class PickerChangeListener implements ValueChangeListener {
    public final int mode;
    public final WeightGoalPickerDialog state;

    public PickerChangeListener(WeightGoalPickerDialog state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final void onValueChange(NumberPickerView picker, int index0, int index1) {
        switch (mode) {
            case 0:
                state.readWeightFromPickers();
                break;

            case 1:
                state.readWeightFromPickers();
                break;

            case 2: {
                // index1 selects the chosen entry of unitValues; a null array is passed to
                // ToolkitUtils.throwUninitialized and the method does not continue, the pattern
                // every null check below follows.
                String[] unitSuffixes = state.unitValues;

                if (unitSuffixes == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                // currentUnit is set first because the weight formatting and the list flag below
                // both read it.
                state.currentUnit = StringUtils.parseUnit(unitSuffixes[index1]);
                // The stored weight is reformatted in the new unit, then the integer list is
                // rebuilt over the same weightRange bounds, with the flag true only for unit code
                // 1.
                state.pickerWeight = StringUtils.formatWeight(state.weight, state.currentUnit);

                state.integerValues = state.currentUnit == 1
                        ? FileHelpers.buildValues(state.weightRange.min, state.weightRange.max, true)
                        : FileHelpers.buildValues(state.weightRange.min, state.weightRange.max, false);

                PickerViews primary = (PickerViews) state.pickerViews.primary;
                NumberPickerView integerPicker = (NumberPickerView) primary.integerPicker;
                integerPicker.q(state.integerValues);

                String[] integerValues = state.integerValues;

                if (integerValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                // The maximum is the last index, e.g. a list of 121 entries gives 120.
                integerPicker.setMaxValue(integerValues.length - 1);
                // pickerWeight is split into integer and decimal strings; the integer part must
                // parse as an int, or Integer.parseInt throws NumberFormatException.
                String integerSelection = ActionSettings.getIntegerPart(state.pickerWeight);

                String decimalSelection = ActionSettings.getDecimalPart(state.pickerWeight);
                int integerValue = Integer.parseInt(integerSelection);
                integerValues = state.integerValues;

                if (integerValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                // Clamp the selection to the bounds of the rebuilt value list
                int selectedInteger;
                // Clamping compares with the list's last and first entries: with entries "30" to
                // "150", an integer part of 200 selects 150 with the last decimal entry, 20
                // selects 30 with the first decimal entry, and 80 stays 80 with its own decimal
                // part.
                if (integerValue > Integer.parseInt(ArrayAccess.last(integerValues))) {
                    String[] decimalValues = state.decimalValues;

                    if (decimalValues == null) {
                        ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                        throw null;
                    }

                    decimalSelection = ArrayAccess.last(decimalValues);
                    integerValues = state.integerValues;

                    if (integerValues == null) {
                        ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                        throw null;
                    }

                    selectedInteger = Integer.parseInt(ArrayAccess.last(integerValues));
                } else {
                    int parsedSelection = Integer.parseInt(integerSelection);
                    integerValues = state.integerValues;

                    if (integerValues == null) {
                        ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                        throw null;
                    }

                    if (parsedSelection < Integer.parseInt(ArrayAccess.first(integerValues))) {
                        String[] decimalValues = state.decimalValues;

                        if (decimalValues == null) {
                            ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                            throw null;
                        }

                        decimalSelection = ArrayAccess.first(decimalValues);
                        integerValues = state.integerValues;

                        if (integerValues == null) {
                            ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                            throw null;
                        }

                        selectedInteger = Integer.parseInt(ArrayAccess.first(integerValues));
                    } else {
                        selectedInteger = Integer.parseInt(integerSelection);
                    }
                }

                integerValues = state.integerValues;

                if (integerValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                // The picker is positioned by looking up the selected integer, as a string, in the
                // rebuilt list.
                integerPicker.setValue(ArrayAccess.indexOf(String.valueOf(selectedInteger), integerValues));
                NumberPickerView decimalPicker = (NumberPickerView) primary.decimalPicker;
                String[] decimalValues = state.decimalValues;

                if (decimalValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                // decimalValues is not rebuilt on a unit change, so only the index of the decimal
                // part is looked up in the existing list.
                decimalPicker.setValue(ArrayAccess.indexOf(decimalSelection, decimalValues));
                break;
            }

            case 3:
                state.readWeightFromPickers();
                break;

            case 4:
                state.readWeightFromPickers();
                break;

            // Any other mode updates both picker sets: first the secondary set from lastWeight,
            // then the primary set from weight, each in the new unit.
            default: {
                String[] unitSuffixes = state.unitValues;

                if (unitSuffixes == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                state.currentUnit = StringUtils.parseUnit(unitSuffixes[index1]);
                // lastWeightKg holds lastWeight reformatted in the new unit and feeds only the
                // secondary pickers.
                state.lastWeightKg = StringUtils.formatWeight(state.lastWeight, state.currentUnit);
                int rangeStart = state.weightRange.min;
                int rangeEnd = state.weightRange.max;
                // stepValues follows the same rule as integerValues, with the flag true only when
                // currentUnit is 1, over the same range.
                state.stepValues = FileHelpers.buildValues(rangeStart, rangeEnd, state.currentUnit == 1);
                PickerViews secondary = (PickerViews) state.pickerViews.secondary;
                NumberPickerView pickerView = (NumberPickerView) secondary.integerPicker;
                PickerViews primary = (PickerViews) state.pickerViews.primary;
                pickerView.q(state.stepValues);
                String[] stepValues = state.stepValues;

                if (stepValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                pickerView.setMaxValue(stepValues.length - 1);
                stepValues = state.stepValues;

                if (stepValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                int start = ArrayAccess.indexOf(ActionSettings.getIntegerPart(state.lastWeightKg), stepValues);
                // Math.max turns any negative index from the lookup into 0, so the secondary
                // integer picker falls back to the first entry; the decimal lookup below has no
                // such guard.
                pickerView.setValue(Math.max(start, 0));
                pickerView = (NumberPickerView) secondary.decimalPicker;
                String[] decimalValues = state.decimalValues;

                if (decimalValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                int index = ArrayAccess.indexOf(ActionSettings.getDecimalPart(state.lastWeightKg), decimalValues);
                pickerView.setValue(index);
                NumberPickerView unitPicker = (NumberPickerView) primary.unitPicker;
                NumberPickerView primaryIntegerPicker = (NumberPickerView) primary.integerPicker;
                unitPicker.t(unitPicker.getValue(), index1, false);
                // The primary set is rebuilt as in mode 2 but without clamping to the list bounds;
                // only a negative integer index is lifted to 0.
                state.pickerWeight = StringUtils.formatWeight(state.weight, state.currentUnit);

                state.integerValues = state.currentUnit == 1
                        ? FileHelpers.buildValues(rangeStart, rangeEnd, true)
                        : FileHelpers.buildValues(rangeStart, rangeEnd, false);

                primaryIntegerPicker.q(state.integerValues);

                String[] integerValues = state.integerValues;

                if (integerValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                primaryIntegerPicker.setMaxValue(integerValues.length - 1);
                integerValues = state.integerValues;

                if (integerValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                primaryIntegerPicker.setValue(Math.max(ArrayAccess.indexOf(ActionSettings.getIntegerPart(state.pickerWeight), integerValues), 0));
                NumberPickerView primaryDecimalPicker = (NumberPickerView) primary.decimalPicker;
                decimalValues = state.decimalValues;

                if (decimalValues == null) {
                    ToolkitUtils.throwUninitialized(StringUtils.buildMessage("", ""));
                    throw null;
                }

                // The primary decimal picker is set from pickerWeight's decimal part, looked up in
                // the unchanged decimalValues list.
                primaryDecimalPicker.setValue(ArrayAccess.indexOf(ActionSettings.getDecimalPart(state.pickerWeight), decimalValues));
                break;
            }
        }
    }
}
