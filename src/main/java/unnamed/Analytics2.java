package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Analytics events sent with their sender (a context or a tracker). No analytics service is built
 * here: events are written to the log with the parameters put before them. Also holds small
 * helpers that were merged into the same class.
 */
public class Analytics2 {
    private static final String TAG = "Analytics";
    private static final Map<String, String> params = new LinkedHashMap<>();

    protected Analytics2() {
    }

    /** A parameter sent with the next event. */
    private static InterstitialAdManager adManager;

    /** The app's one interstitial manager (the workout screen's ad between exercises). */
    public static synchronized InterstitialAdManager getAdManager() {
        if (adManager == null) {
            adManager = new InterstitialAdManager();
        }
        return adManager;
    }

    public static synchronized void putParam(String key, String value) {
        params.put(key, value);
    }

    public static synchronized void logEvent(Object sender, String event, Object... values) {
        StringBuilder line = new StringBuilder(String.valueOf(event));
        for (Object value : values) {
            if (value != null && !"".equals(value)) {
                line.append(' ').append(value);
            }
        }
        if (!params.isEmpty()) {
            line.append(' ').append(params);
            params.clear();
        }
        Log.i(TAG, line.toString());
    }

    public static void log(Object sender, String event, Object... values) {
        logEvent(sender, event, values);
    }

    /** Whether the device's language is written right to left. */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Two floats packed into one long (x in the high bits), as Compose packs an offset. */
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
