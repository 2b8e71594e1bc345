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

    /** The device facts that go with an error report. */
    public static void fillDeviceInfo(ErrorReporter reporter, java.util.Map<String, String> info) {
        info.put("model", android.os.Build.MODEL);
        info.put("sdk", String.valueOf(android.os.Build.VERSION.SDK_INT));
    }

    /** Records an error with its facts in the log; the app goes on. */
    public static void report(ErrorReporter reporter, Throwable error, java.util.Map<String, String> info) {
        Log.e(TAG, info + " " + error.getMessage(), error);
    }
}
