package unnamed;

/** A config entry by key and variant (CommonUtils.findMatchingItem). */
public final class ConfigItem {
    public final String key;
    public final String variant;

    public ConfigItem(String key, String variant) {
        this.key = key;
        this.variant = variant;
    }
}
