// Stand-in for the maker's remote-config reader (lib.support.base, not served; its config service
// can't be had): no remote values reach this machine, so each key answers the default its caller gives.
package lib.support.base.utils;

public final class ConfigUtils {
    public static String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
