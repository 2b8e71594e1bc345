package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Merged static helpers: a value's whole and tenths parts for the number pickers; a view's lifecycle owner. */
public class ActionSettings {
    private static BigDecimal oneDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP);
    }

    /** The whole part of the value rounded to tenths: 65.96 gives "66". */
    public static String integerPart(double value) {
        return String.valueOf(oneDecimal(value).intValue());
    }

    /** The tenths digit of the value rounded to tenths: 65.34 gives "3". */
    public static String decimalPart(double value) {
        BigDecimal rounded = oneDecimal(value);
        return String.valueOf(rounded.subtract(new BigDecimal(rounded.toBigInteger())).movePointRight(1).abs().intValue());
    }

    public static String getIntegerPart(double value) {
        return integerPart(value);
    }

    public static String getDecimalPart(double value) {
        return decimalPart(value);
    }

    public static String toIntegerPart(double value) {
        return integerPart(value);
    }

    public static String toDecimalPart(double value) {
        return decimalPart(value);
    }

    public static String formatIntegerPart(double value) {
        return integerPart(value);
    }

    public static String formatDecimalPart(double value) {
        return decimalPart(value);
    }

    public static LifecycleOwner findLifecycleOwner(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }
}
