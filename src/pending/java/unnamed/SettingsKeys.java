package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference;

public final class SettingsKeys extends SettingsGroup {
    public static final KProperty[] delegatedProperties = {new PropertyReference(SettingsKeys.class, StringUtils.concat("", ""), StringUtils.concat("", ""), 0), new PropertyReference(SettingsKeys.class, StringUtils.concat("", ""), StringUtils.concat("", ""), 0), new PropertyReference(SettingsKeys.class, StringUtils.concat("", ""), StringUtils.concat("", ""), 0), new PropertyReference(SettingsKeys.class, StringUtils.concat("", ""), StringUtils.concat("", ""), 0)};
    public static final SettingsKeys instance;
    public static final Setting firstSetting;
    public static final Setting secondSetting;
    public static final Setting thirdSetting;
    public static final Setting fourthSetting;

    @Override
    public final String getGroupName() {
        return StringUtils.concat("", "");
    }

    static {
        SettingsKeys keys = new SettingsKeys();
        instance = keys;
        String firstKey = StringUtils.concat("", "");
        firstSetting = new Setting(firstKey, "", true);
        String secondKey = StringUtils.concat("", "");
        secondSetting = new Setting(secondKey, "", true);
        thirdSetting = delegate(keys, StringUtils.concat("", ""));
        fourthSetting = delegate(keys, StringUtils.concat("", ""));
    }
}
