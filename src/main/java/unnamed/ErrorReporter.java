package unnamed;

import android.util.Log;

/** The app's error reporting: records errors that it goes on from in the log; throws for failed checks. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public static void report(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
