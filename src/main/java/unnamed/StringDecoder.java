package unnamed;

import android.content.Context;
import java.util.Calendar;

/** Merged helpers: the hidden-string call (returns its first argument as it is), dp and day checks. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value, String key) {
        return value;
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
