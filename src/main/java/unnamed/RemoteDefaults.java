package unnamed;

/**
 * Defaults of remote-config values (AppHelper.isRegionAllowed: per-language flags, as JSON, of where the voice data is
 * preloaded). No defaults ship: none set, so no region preloads until the remote
 * config names one.
 */
public final class RemoteDefaults {
    public static String regionConfig = "{}";

    private RemoteDefaults() {
    }
}
