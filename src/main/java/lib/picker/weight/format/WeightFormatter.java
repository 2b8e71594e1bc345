package lib.picker.weight.format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** A value to one decimal, split as the pickers show it: "70" and ".5" for 70.46. */
public final class WeightFormatter {
    private WeightFormatter() {
    }

    private static BigDecimal tenths(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP);
    }

    public static String integerPart(double value) {
        return String.valueOf(tenths(value).intValue());
    }

    public static String decimalPart(double value) {
        BigDecimal rounded = tenths(value);
        return "." + rounded.subtract(BigDecimal.valueOf(rounded.intValue())).movePointRight(1).intValue();
    }
}
