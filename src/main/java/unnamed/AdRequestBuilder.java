package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Static helpers merged into one class: the stored workout-service config strings, the message
 * waiting to be shown on the next screen, coroutine delay (handed on to kotlinx.coroutines)
 * and the packing of an integer offset.
 */
public final class AdRequestBuilder {
    private static final String PREFS = "service_config";

    /** A message, label or value that the next screen shows once ("*": any screen). */
    public static Object pendingMessage;
    public static Object pendingLabel;
    public static Object pendingValue;

    private AdRequestBuilder() {
    }

    /** The config stored under the key, or an empty JSON object. */
    public static String readConfig(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "{}");
    }

    public static void writeConfig(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** Two ints packed into one long (x in the high bits), as Compose packs an IntOffset. */
    public static long packOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
