package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.util.TypedValue;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Merged static helpers. The two-string members are the app's hidden-string calls: each returns
 * its first argument as it is. The others convert and format weights and heights (weights are
 * held in lbs; weight unit 1 is kg, 0 lbs; height unit 0 is cm, any other ft and in), and name files.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static String join(String value, String key) {
        return value;
    }

    public static String resolve(String value, String key) {
        return value;
    }

    public static String concat(String value, String key) {
        return value;
    }

    public static String text(String value, String key) {
        return value;
    }

    public static String joinStrings(String value, String key) {
        return value;
    }

    public static String decrypt(String value, String key) {
        return value;
    }

    public static String n(String value, String key) {
        return value;
    }

    public static String format(String value, String key) {
        return value;
    }

    public static String build(String value, String key) {
        return value;
    }

    public static String buildMessage(String value, String key) {
        return value;
    }

    public static String getString(String value, String key) {
        return value;
    }

    public static String literal(String value, String key) {
        return value;
    }

    public static String combine(String value, String key) {
        return value;
    }

    public static String bundleKey(String value, String key) {
        return value;
    }

    public static String keyOf(String value, String key) {
        return value;
    }

    public static String lookup(String value, String key) {
        return value;
    }

    public static String decodeString(String value, String key) {
        return value;
    }

    public static String message(String value, String key) {
        return value;
    }

    public static String pair(String value, String key) {
        return value;
    }

    public static String emptyString(String value, String key) {
        return value;
    }

    public static String checkParameter(String value, String key) {
        return value;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String key) {
        return builder.append(value).toString();
    }

    public static void appendAll(String value, String key, String text, StringBuilder builder) {
        builder.append(value).append(text);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static double round(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundTo(double value, int digits) {
        return round(value, digits);
    }

    public static String formatDecimal(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatNumber(double value, int digits) {
        return formatDecimal(value, digits);
    }

    /** Weight in the given unit from lbs. */
    public static double convertWeight(double lbs, int unit) {
        return unit == 1 ? lbs * 0.45359237d : lbs;
    }

    public static double convertWeight(float lbs, int unit) {
        return convertWeight((double) lbs, unit);
    }

    /** Weight in the given unit from lbs, to the picker's one decimal. */
    public static double formatWeight(double lbs, int unit) {
        return round(convertWeight(lbs, unit), 1);
    }

    public static double displayWeight(double lbs, int unit) {
        return formatWeight(lbs, unit);
    }

    public static double convertToPicker(double lbs, int unit) {
        return formatWeight(lbs, unit);
    }

    public static String unitLabel(int unit) {
        return unit == 1 ? "kg" : "lbs";
    }

    public static String unitIndex(int unit) {
        return unitLabel(unit);
    }

    public static String weightUnitName(int unit) {
        return unitLabel(unit);
    }

    public static String weightUnitLabel(int unit) {
        return unitLabel(unit);
    }

    public static String weightUnitText(int unit) {
        return unitLabel(unit);
    }

    public static String getWeightUnitText(int unit) {
        return unitLabel(unit);
    }

    public static int parseUnit(String label) {
        return "kg".equals(label) ? 1 : 0;
    }

    /** Height in the given unit from cm: cm, or whole inches for ft and in. */
    public static double convertHeight(double cm, int unit) {
        return unit == 0 ? cm : cm / 2.54d;
    }

    public static double convertToUnit(double cm, int unit) {
        return convertHeight(cm, unit);
    }

    /** Inches as feet and the inches left over. */
    public static Pair<Integer, Double> splitHeight(double inches) {
        int feet = (int) (inches / 12.0d);
        return new Pair<>(feet, inches - feet * 12.0d);
    }

    public static Pair<Integer, Double> splitFeetInches(double inches) {
        return splitHeight(inches);
    }

    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String getAction(Context context, String action) {
        return context.getPackageName() + action;
    }

    public static File fileIn(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /** A folder under the app's files, made when missing. */
    public static File dirIn(Context context, String name) {
        File dir = fileIn(context, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Copies an android 3x3 matrix into a 4x4 column-major matrix. */
    public static void setFrom(float[] target, Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        target[0] = v[Matrix.MSCALE_X];
        target[1] = v[Matrix.MSKEW_Y];
        target[2] = 0f;
        target[3] = v[Matrix.MPERSP_0];
        target[4] = v[Matrix.MSKEW_X];
        target[5] = v[Matrix.MSCALE_Y];
        target[6] = 0f;
        target[7] = v[Matrix.MPERSP_1];
        target[8] = 0f;
        target[9] = 0f;
        target[10] = 1f;
        target[11] = 0f;
        target[12] = v[Matrix.MTRANS_X];
        target[13] = v[Matrix.MTRANS_Y];
        target[14] = 0f;
        target[15] = v[Matrix.MPERSP_2];
    }

    /** The name of an exercise tag (a muscle group id); no tag names ship, so every tag reads "" and none is shown. */
    public static String tagText(android.content.Context context, int tagId) {
        return "";
    }

    /** The male version of a plan (its id carries CollectorHandle.MALE_PLAN_OFFSET). */
    public static boolean isMale(long planId) {
        return planId % CollectorHandle.PLAN_WORKOUT_STEP >= CollectorHandle.MALE_PLAN_OFFSET;
    }
}
