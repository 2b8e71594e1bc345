package unnamed;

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

    public static JSONObject getConfig() {
        try {
            return new JSONObject(ConfigUtils.getString(CONFIG_KEY, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
