/*
 * Parses percentages into fractions and colon-separated times into microseconds.
 */
package unnamed;

import java.util.regex.Pattern;

// Parses percentage values and colon-separated timestamps (result in microseconds).
public abstract class TimeValueParser {
    public static final int UNSET;

    static {
        UNSET = 0;
        Pattern.compile("^NOTE([ \t].*)?$");
    }

    public static float parsePercent(String str) {
        if (!str.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        // Example: "50%" becomes 0.5f, and a value without % throws NumberFormatException.
        return Float.parseFloat(str.substring(0, str.length() - 1)) / 100.0f;
    }

    public static long parseDuration(String str) {
        int i = Util.VERSION;
        // The limit of 2 splits on the first dot only.
        String[] strArrSplit = str.split("\\.", 2);
        // Example: "01:02:03.456" folds to 3723 s, then 3723000 ms plus 456 taken as whole
        // milliseconds, then 3723456000 µs.
        String[] strArrSplit2 = strArrSplit[0].split(":", -1);
        int length = strArrSplit2.length;
        long j = 0;
        for (int i2 = 0; i2 < length; i2++) {
            j = (j * 60) + Long.parseLong(strArrSplit2[i2]);
        }
        long j2 = j * 1000;
        if (strArrSplit.length == 2) {
            j2 += Long.parseLong(strArrSplit[1]);
        }
        return j2 * 1000;
    }
}
