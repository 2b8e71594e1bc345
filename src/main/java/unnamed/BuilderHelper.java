package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

/**
 * String-building helpers merged into one class. The (text, key) pairs are the app's hidden
 * strings: as everywhere in the app, such a pair stands for its first part, unchanged.
 */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOf(String text) {
        return newBuilder(text);
    }

    public static StringBuilder of(String text) {
        return newBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return newBuilder(text);
    }

    public static StringBuilder start(String text) {
        return newBuilder(text);
    }

    public static StringBuilder startWith(String text) {
        return newBuilder(text);
    }

    public static StringBuilder build(String text) {
        return newBuilder(text);
    }

    /** Appends a hidden string and then the value. */
    public static StringBuilder appendString(String text, String key, String value, StringBuilder builder) {
        return builder.append(text).append(value);
    }

    public static StringBuilder append(String text, String key, String value, StringBuilder builder) {
        return appendString(text, key, value, builder);
    }

    public static StringBuilder appendText(String text, String key, String value, StringBuilder builder) {
        return appendString(text, key, value, builder);
    }

    public static StringBuilder appendParts(String text, String key, String value, StringBuilder builder) {
        return appendString(text, key, value, builder);
    }

    public static StringBuilder appendDecoded(String text, String key, String value, StringBuilder builder) {
        return appendString(text, key, value, builder);
    }

    public static StringBuilder appendField(String text, String key, String value, StringBuilder builder) {
        return appendString(text, key, value, builder);
    }

    public static StringBuilder appendName(String text, String key, String value, StringBuilder builder) {
        return appendString(text, key, value, builder);
    }

    /** Appends a hidden string and returns the whole text. */
    public static String finish(StringBuilder builder, String text, String key) {
        return builder.append(text).toString();
    }

    public static String build(StringBuilder builder, String text, String key) {
        return finish(builder, text, key);
    }

    public static String appendAndBuild(StringBuilder builder, String text, String key) {
        return finish(builder, text, key);
    }

    /** Appends a hidden string and returns the whole text. */
    public static String appendDecoded(StringBuilder builder, String text, String key) {
        return finish(builder, text, key);
    }

    /** Folds a long into a running hash (hash + long's hash) * multiplier, as generated hashCodes do. */
    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return addLongHash(hash, multiplier, value);
    }

    public static void logInfo(int value, String message, String tag) {
        android.util.Log.i(tag, message + value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(StringBuilder builder, String text, String key) {
        return finish(builder, text, key);
    }

    /** The string value under a hidden key of the JSON object ("" when absent). */
    public static String readString(String key, String salt, JSONObject json) {
        return json.optString(key);
    }

    /** Kotlin's parameter check: the named argument must not be null. */
    public static void checkArgs(String name, String salt, Context context, String method, String methodSalt) {
        if (context == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + method + ", parameter " + name);
        }
    }

    public static void checkParams(String name, String salt, Context context, String method, String methodSalt) {
        checkArgs(name, salt, context, method, methodSalt);
    }

    public static void prepare(String name, String salt, Context context, String method, String methodSalt) {
        checkArgs(name, salt, context, method, methodSalt);
    }

    public static void apply(String name, String salt, Context context, String method, String methodSalt) {
        checkArgs(name, salt, context, method, methodSalt);
    }

    /** The rest of a message that lists the arguments that are missing. */
    public static void appendInts(StringBuilder message, String ints, String separator, int missingObjects, String objectsLabel) {
        message.append(ints).append(separator).append(missingObjects).append(objectsLabel);
    }

    public static void appendObjects(StringBuilder message, String objects, String end) {
        message.append(objects).append(end);
    }

    /** The view of the fragment, which its view binding binds. */
    public static View requireRootView(Fragment fragment, String name, String label) {
        return fragment.requireView();
    }

    /** Ends a message with a hidden label (its first argument, as it is). */
    public static String merge(StringBuilder builder, String value, String key) {
        return builder.append(value).toString();
    }
}
