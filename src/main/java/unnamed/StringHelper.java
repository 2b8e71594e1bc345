package unnamed;

import org.json.JSONObject;

/**
 * Merged string helpers. A pair of empty strings is a hidden string (StringUtils.decode): its first argument is
 * used as it is; the appends end in toString().
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String hidden, String key) {
        return hidden;
    }

    public static String join(String hidden, String key) {
        return hidden;
    }

    /** The text that a JSON object holds under a hidden key. */
    public static String jsonText(String hidden, String key, JSONObject json) {
        return json.optString(hidden);
    }

    public static String appendSuffix(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndFinish(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
