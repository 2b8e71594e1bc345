package unnamed;

import android.util.Log;
import android.widget.TextView;

/**
 * The ads' session log (the consent and ad loaders write their steps to it; Logcat here) merged with the text helper
 * that the difficulty-feedback screen sets its labels through.
 */
public final class AdSessionState {
    private static final String TAG = "AdSession";
    private static final AdSessionState INSTANCE = new AdSessionState();

    private AdSessionState() {
    }

    public static AdSessionState getInstance() {
        return INSTANCE;
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logError(Object error) {
        Log.e(TAG, String.valueOf(error));
    }

    public static void logException(Throwable error) {
        Log.e(TAG, "exception", error);
    }

    /** Ends the session's log; Logcat keeps nothing back, so there is nothing left to write. */
    public static void flush() {
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
