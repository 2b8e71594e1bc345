package unnamed;

import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.text.StringsKt;

/** Merged text helpers: hidden strings (join returns its first argument), trims, a number with fixed decimals, a label's text. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String join(String hidden, String key) {
        return hidden;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The value rounded half up to the given number of decimals, as plain digits. */
    public static String format(float value, int decimals) {
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    public static void applyText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
