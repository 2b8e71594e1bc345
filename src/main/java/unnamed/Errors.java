package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

/**
 * Merged static helpers: the throws that the compiled code hands on to (missing views, failed
 * checks), the string-builder steps with a hidden string (the hidden string is taken as it is),
 * and the hash steps of generated hashCode methods.
 */
public final class Errors {
    private Errors() {
    }

    // Throws.

    public static void fail() {
        throw new NullPointerException();
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    public static void report() {
        throw new IllegalStateException();
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void raise() {
        throw new IllegalStateException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportNullCast(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalArgument(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }

    /** What a halt that came back throws. */
    public static RuntimeException create(int kind, String message) {
        return new RuntimeException(message);
    }

    public static RuntimeException newError(int kind, String message) {
        return create(kind, message);
    }

    public static RuntimeException newException(int kind, String message) {
        return create(kind, message);
    }

    public static RuntimeException exception(int kind, String message) {
        return create(kind, message);
    }

    public static RuntimeException newThrowable(int kind, String message) {
        return create(kind, message);
    }

    public static RuntimeException exitError(int kind, String message) {
        return create(kind, message);
    }

    // Logging.

    public static void logError(String tag, StringBuilder builder, Throwable error) {
        Log.e(tag, builder.append(error).toString());
    }

    public static void logFailure(String tag, StringBuilder builder, Throwable error) {
        logError(tag, builder, error);
    }

    public static void log(String tag, StringBuilder builder, Throwable error) {
        logError(tag, builder, error);
    }

    public static void logWarning(StringBuilder builder, String text, Object value, String tag) {
        Log.w(tag, builder.append(text).append(value).toString());
    }

    // Builder steps: the hidden string, then the value.

    public static void appendInt(String value, String key, StringBuilder builder, Object item) {
        builder.append(value).append(item);
    }

    public static void appendBoolean(String value, String key, StringBuilder builder, Object item) {
        builder.append(value).append(item);
    }

    public static void appendEntry(String value, String key, StringBuilder builder, Object item) {
        builder.append(value).append(item);
    }

    public static void appendField(String value, String key, StringBuilder builder, Object item) {
        builder.append(value).append(item);
    }

    public static void appendCount(String value, String key, StringBuilder builder, Object item) {
        builder.append(value).append(item);
    }

    public static void appendIntField(String value, String key, StringBuilder builder, Object item) {
        builder.append(value).append(item);
    }

    public static String appendIntAndBuild(Object item, String separator, StringBuilder builder) {
        return builder.append(separator).append(item).toString();
    }

    public static String appendStringAndBuild(String value, String key, Object item, StringBuilder builder) {
        return builder.append(value).append(item).toString();
    }

    public static String joinParts(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String formatLabel(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String padString(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String buildString(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String build(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String concat(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String format(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String buildMessage(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String buildKey(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String combine(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    public static String compose(String value, String key, Object item, StringBuilder builder) {
        return appendStringAndBuild(value, key, item, builder);
    }

    // Hash steps of generated hashCode methods: (hash + the field's hash) times the factor.

    public static int combineHash(int hash, int factor, Object item) {
        return (hash + (item == null ? 0 : item.hashCode())) * factor;
    }

    public static int hashObject(int hash, int factor, Object item) {
        return combineHash(hash, factor, item);
    }

    public static int hashList(int hash, int factor, Object item) {
        return combineHash(hash, factor, item);
    }

    public static int hashBoolean(int hash, int factor, boolean item) {
        return (hash + Boolean.hashCode(item)) * factor;
    }

    public static int hashWithBoolean(int hash, int factor, boolean item) {
        return hashBoolean(hash, factor, item);
    }

    public static int combineBooleanHash(int hash, int factor, boolean item) {
        return hashBoolean(hash, factor, item);
    }

    public static float applyDimension(Context context, int unit, float value) {
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /** A plan workout the user left (WorkoutSuspendLambda 3): the plans tab reloads its joined plans. */
    public static void onPlanRemoved(long workoutId) {
        ActionSettings.planChanged = true;
    }
}
