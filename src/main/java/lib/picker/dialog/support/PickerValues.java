package lib.picker.dialog.support;

import lib.picker.weight.helper.WeightPickerValues;

/** The texts of the height pickers: whole cm (or feet) of a cm range, tenths of a cm, inches. */
public final class PickerValues {
    private PickerValues() {
    }

    public static String[] getIntegerValues(int firstCm, int lastCm, boolean cm) {
        int first = cm ? firstCm : (int) (firstCm / 30.48);
        int last = cm ? lastCm : (int) (lastCm / 30.48);
        String[] values = new String[last - first + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(first + i);
        }
        return values;
    }

    public static String[] getCmDecimalValues() {
        return WeightPickerValues.getDecimalValues();
    }

    public static String[] getInchValues() {
        String[] values = new String[12];
        for (int i = 0; i < 12; i++) {
            values[i] = String.valueOf(i);
        }
        return values;
    }
}
