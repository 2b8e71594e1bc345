package logging;

import android.content.Context;
import android.util.Log;

/** The app's error log: a caught exception is written to the log (there is no crash-report service here). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logException(Context context, Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error.getMessage()), error);
    }
}
