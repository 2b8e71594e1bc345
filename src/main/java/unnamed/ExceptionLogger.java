package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.NoSuchElementException;

/** Merged error helpers of the iterators and file code: the NoSuchElement throws, and warnings written to android.util.Log. */
public final class ExceptionLogger {
    private static final String TAG = "ExceptionLogger";

    private ExceptionLogger() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void reportNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void onNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** An I/O operation that the file system can't do (an atomic move). */
    public static void report(String message) throws IOException {
        throw new IOException(message);
    }

    public static void log(Throwable error) {
        Log.w(TAG, error);
    }

    public static void log(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
