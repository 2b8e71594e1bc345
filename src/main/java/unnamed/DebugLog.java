package unnamed;

import android.util.Log;

/** Merged static helpers: debug log lines and the throws that the compiled code hands on to. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void print(String message) {
        Log.d(TAG, message);
    }

    public static void print(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwMissingKey(String key) {
        throw new IllegalStateException(key);
    }
}
