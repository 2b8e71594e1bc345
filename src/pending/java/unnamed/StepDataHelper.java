package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import base.common.core.utils.android.NetworkUtils;

import com.zaldadex.pedometer.provider.PedometerProvider;

import kotlin.UnsignedKt;

/** The step counter's records, as the general settings' delete-all-data clears them; and the text fitting of the workout pages' labels. */
public final class StepDataHelper {
    private StepDataHelper() {
    }

    public static void resetSteps(Context context) {
        context.getContentResolver().delete(PedometerProvider.getContentUri(context), null, null);
    }

    /** Shrinks the label's text size, a pixel at a time down to half of it, until its text fits its width on one line. */
    public static void adjustTextSize(TextView view) {
        view.post(() -> {
            int width = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            if (width <= 0) {
                return;
            }
            float size = view.getTextSize();
            float min = size / 2;
            CharSequence text = view.getText();
            while (size > min && view.getPaint().measureText(text, 0, text.length()) > width) {
                size -= 1;
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        });
    }

    /** Whether the device is online. */
    public static boolean isOnline(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** An unsigned long's value as a double (Kotlin's ULong.toDouble()). */
    public static double unsignedToDouble(long value) {
        return UnsignedKt.ulongToDouble(value);
    }

    /** An 18dp icon at the text's end (the daily tab's card titles in a right-to-left layout). */
    public static void setIcon(TextView view, int drawableRes) {
        int size = HealthDataHelper.dpToPx(view.getContext(), 18.0f);
        android.graphics.drawable.Drawable drawable = view.getContext().getDrawable(drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            view.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
