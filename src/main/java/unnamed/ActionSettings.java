package unnamed;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Merged static helpers and flags: a value's whole and tenths parts for the number pickers; a view's lifecycle owner; the app's run flags. */
public class ActionSettings {
    /** Flags of the running app. `changed`: the workout's exercises changed, its instruction screen reloads it;
     *  `planChanged`: a plan changed, the plans tab reloads; the rest tell what happened this run. */
    public static boolean changed;
    /** Set when a fine adjustment was saved in this run (the workout's lists must be rebuilt). */
    public static boolean adjustmentsChanged;
    /** Set when a workout's actions were changed in this run (a dumbbell swap saved its day). */
    public static boolean dataChanged;
    public static boolean planChanged;
    public static boolean openFromReminder;
    public static boolean startupDone;
    public static boolean showSavedToast;
    public static boolean promptShown;
    public static boolean dialogShown;
    public static boolean workoutEnded;
    public static boolean completed;
    public static boolean hasExercised;
    public static boolean launched;
    public static boolean guideShown;
    public static boolean returnToMain;
    public static boolean durationChecked;
    /** Debug switches: off in a release. */
    public static boolean tipsEnabled;
    public static boolean extraLogging;
    public static boolean loggingEnabled;
    public static boolean logEnabled;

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
