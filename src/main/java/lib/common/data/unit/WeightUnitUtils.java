package lib.common.data.unit;

import kotlin.Pair;

import unnamed.StringUtils;

/** The pickers' units: weight 1 kg, 0 lbs (weights are held in lbs); height 0 cm, 3 ft and in (held in cm). */
public final class WeightUnitUtils {
    private WeightUnitUtils() {
    }

    public static boolean isKg(int unit) {
        return unit == 1;
    }

    public static boolean isLbs(int unit) {
        return unit == 0;
    }

    public static double convertWeight(double lbs, int unit) {
        return StringUtils.convertWeight(lbs, unit);
    }

    public static String getUnitText(int unit) {
        return StringUtils.unitLabel(unit);
    }

    public static int parseUnit(String text) {
        return StringUtils.parseUnit(text);
    }

    /** The unit setting: 0 kg and cm, 1 lbs and in. */
    public static boolean isImperial(int unit) {
        return unit == 1;
    }

    public static boolean isCm(int unit) {
        return unit == 0;
    }

    public static boolean isFtIn(int unit) {
        return unit == 3;
    }

    public static double convertHeight(double cm, int unit) {
        return StringUtils.convertHeight(cm, unit);
    }

    public static String getHeightUnitText(int unit) {
        return isCm(unit) ? "cm" : "ft \u00b7 in";
    }

    public static Pair<Integer, Double> splitFtIn(double inches) {
        return StringUtils.splitFeetInches(inches);
    }
}
