package unnamed;

/**
 * Merged string-building helpers: each appends a value between its texts. Where two texts come
 * first with a builder, they are a hidden string and its key: the hidden string is appended as it is.
 */
public final class LongAppender {
    private LongAppender() {
    }

    public static String append(long value, String prefix) {
        return prefix + value;
    }

    public static void appendLong(long value, String prefix, String suffix, StringBuilder sb) {
        sb.append(prefix).append(value).append(suffix);
    }

    public static void appendTimestamp(long value, String prefix, String suffix, StringBuilder sb) {
        appendLong(value, prefix, suffix, sb);
    }

    public static void appendTo(long value, String prefix, String suffix, StringBuilder sb) {
        appendLong(value, prefix, suffix, sb);
    }

    public static String appendNumber(String text, String key, StringBuilder sb, long value) {
        return sb.append(text).append(value).toString();
    }

    public static String appendNumber(String text, String key, StringBuilder sb, int value) {
        return sb.append(text).append(value).toString();
    }

    public static String concat(String text, String key, StringBuilder sb, long value) {
        return sb.append(text).append(value).toString();
    }

    public static String concat(String text, String key, StringBuilder sb, int value) {
        return sb.append(text).append(value).toString();
    }

    public static String format(String text, String key, StringBuilder sb, long value) {
        return sb.append(text).append(value).toString();
    }

    public static String appendIntAndBuild(String text, String key, StringBuilder sb, long value) {
        return sb.append(text).append(value).toString();
    }

    public static String buildIntMessage(String text, String key, StringBuilder sb, long value) {
        return sb.append(text).append(value).toString();
    }

    public static String finishWithInt(String text, String key, StringBuilder sb, long value) {
        return sb.append(text).append(value).toString();
    }

    public static String build(String text, String key, StringBuilder sb, long value) {
        return sb.append(text).append(value).toString();
    }

    public static String build(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendIntsAndBuild(long first, long second, String firstLabel, String secondLabel, StringBuilder sb) {
        return sb.append(firstLabel).append(first).append(secondLabel).append(second).toString();
    }

    public static String appendFloat(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String buildString(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendString(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static StringBuilder builder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatName(long value, String name) {
        return name + value;
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
