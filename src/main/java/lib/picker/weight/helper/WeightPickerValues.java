package lib.picker.weight.helper;

/** The texts of the weight pickers: whole numbers of a kg range (in kg or lbs), tenths, units. */
public final class WeightPickerValues {
    private WeightPickerValues() {
    }

    public static String[] getIntegerValues(int firstKg, int lastKg) {
        return getIntegerValues(firstKg, lastKg, true);
    }

    public static String[] getIntegerValues(int firstKg, int lastKg, boolean kg) {
        int first = kg ? firstKg : (int) Math.round(firstKg * 2.2046226218487757);
        int last = kg ? lastKg : (int) Math.round(lastKg * 2.2046226218487757);
        String[] values = new String[last - first + 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(first + i);
        }
        return values;
    }

    public static String[] getDecimalValues() {
        String[] values = new String[10];
        for (int i = 0; i < 10; i++) {
            values[i] = "." + i;
        }
        return values;
    }

    public static String[] getUnitValues() {
        return new String[]{"kg", "lbs"};
    }
}
