package unnamed;

import android.content.Context;

import lib.support.base.utils.ConfigUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's remote settings, one JSON object read through the maker's config reader (its defaults: an empty object here). */
public final class RemoteConfig {
    public static final RemoteConfig INSTANCE = new RemoteConfig();
    public static final String CONFIG_KEY = StringUtils.resolve("", "");
    public static final String IMMEDIATE_UPDATE_KEY = StringUtils.resolve("", "");
    public static final String PROMPT_ENABLED_KEY = StringUtils.resolve("", "");
    public static final String promptEnabledKey = PROMPT_ENABLED_KEY;

    /** One remote value by key, read as an int (the owner argument is unused); the default when it is missing or not a number. */
    public static int getInt(Context context, Object owner, int defaultValue, String key) {
        try {
            return Integer.parseInt(ConfigUtils.getString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static JSONObject getConfig() {
        try {
            return new JSONObject(ConfigUtils.getString(CONFIG_KEY, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
