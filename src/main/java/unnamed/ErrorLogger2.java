package unnamed;

import android.view.View;
import android.widget.ImageView;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

/** Merged static helpers: day arithmetic, icons that turn with right-to-left layouts, equality. */
public final class ErrorLogger2 {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private ErrorLogger2() {
    }

    /** The start (local midnight) of the day that holds the given time. */
    public static long toDayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Calendar days from the first time to the second. */
    public static int daysBetween(long from, long to) {
        return (int) Math.round((toDayStart(to) - toDayStart(from)) / (double) DAY);
    }

    /** Shows the icon, mirrored when the layout runs right to left. */
    public static void setMirroredImage(ImageView view, int resId) {
        view.setImageResource(resId);
        view.setScaleX(view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1f : 1f);
    }

    public static void setIcon(ImageView view, int resId) {
        setMirroredImage(view, resId);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The call attribute that asks the HTTP client's default response validation for a call (see ResponseValidation). */
    public static final AttributeKey<Boolean> validateResponse = new AttributeKey<>("ExpectSuccessAttributeKey");
}
