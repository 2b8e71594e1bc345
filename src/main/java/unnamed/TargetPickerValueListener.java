package unnamed;

import androidx.appcompat.widget.picker.NumberPickerView;

import com.cytevex.widget.picker.WeightGoalDialog;

import evbevex.workoutplanner.weightloss.R;

import lib.common.data.unit.WeightUnitUtils;
import lib.picker.weight.format.WeightFormatter;
import lib.picker.weight.helper.WeightPickerValues;

/** The goal pickers of the weight goal dialog (kind 0 whole, 1 tenths, 2 unit): the goal follows them. */
public final class TargetPickerValueListener implements NumberPickerView.OnValueChangeListener {
    private final int kind;
    private final WeightGoalDialog dialog;

    public TargetPickerValueListener(int kind, WeightGoalDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        NumberPickerView integerPicker = dialog.findViewById(R.id.integerPicker2);
        NumberPickerView decimalPicker = dialog.findViewById(R.id.decimalPicker2);
        if (kind == 2) {
            dialog.setUnitSystem(WeightUnitUtils.parseUnit(dialog.getUnitValues()[newVal]));
            dialog.setConvertedTarget(WeightUnitUtils.convertWeight(dialog.getTargetWeight(), dialog.getUnitSystem()));
            dialog.setIntegerValues2(WeightPickerValues.getIntegerValues(dialog.getRange().getFirst(), dialog.getRange().getLast(),
                    WeightUnitUtils.isKg(dialog.getUnitSystem())));
            integerPicker.refreshByNewDisplayedValues(dialog.getIntegerValues2());
            integerPicker.setValue(Math.max(0, indexOf(dialog.getIntegerValues2(), WeightFormatter.integerPart(dialog.getConvertedTarget()))));
            decimalPicker.setValue(Math.max(0, indexOf(dialog.getDecimalValues(), WeightFormatter.decimalPart(dialog.getConvertedTarget()))));
            return;
        }
        double shown = Double.parseDouble(integerPicker.getContentByCurrValue() + decimalPicker.getContentByCurrValue());
        dialog.setTargetWeight(WeightUnitUtils.isKg(dialog.getUnitSystem()) ? shown * 2.2046226218487757 : shown);
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
