package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableKt;

/** Analytics events with their context (written to the log: no analytics service here), and view helpers. */
public class AnalyticsHelper {
    protected AnalyticsHelper() {
    }

    public static void logEvent(Context context, String event, String value) {
        if (context == null || event == null || event.isEmpty()) {
            return;
        }
        Log.i("Analytics", value == null || value.isEmpty() ? event : event + ' ' + value);
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height) {
        return DrawableKt.toBitmap(drawable, width, height, null);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        return toBitmap(drawable, width, height);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
