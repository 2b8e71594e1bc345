package unnamed;

import android.content.Context;

import lib.support.base.utils.ConfigUtils;

/** The cached remote config JSON (RemoteConfig's key), or "" when none was fetched. */
public final class ConfigReader {
    private ConfigReader() {
    }

    public static String readCachedConfig(Context context) {
        return ConfigUtils.getString(RemoteConfig.CONFIG_KEY, "");
    }

    /** A remote-config value, or the default when none was fetched. */
    public static String getString(String key, String defaultValue) {
        return ConfigUtils.getString(key, defaultValue);
    }
}
