/*
 * Kotpref preference model holding four string settings on one shared instance. The static block
 * creates the instance first and then builds the settings. The first two are StringPref objects
 * constructed directly, and the last two come from the instance's stringPref factory.
 * getKotprefName supplies the preference file name. The fields after the block re-export some of
 * these under the names other screens use.
 */
package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.StringPref;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class SettingsKeys extends KotprefModel {
    /**
     * Four delegated-property references, one per setting, each built from the owner class, two
     * strings and a flag of 0.
     */
    public static final KProperty[] delegatedProperties = {new DailyBindingPropertyRef(SettingsKeys.class, StringUtils.concat("", ""), StringUtils.concat("", ""), 0), new DailyBindingPropertyRef(SettingsKeys.class, StringUtils.concat("", ""), StringUtils.concat("", ""), 0), new DailyBindingPropertyRef(SettingsKeys.class, StringUtils.concat("", ""), StringUtils.concat("", ""), 0), new DailyBindingPropertyRef(SettingsKeys.class, StringUtils.concat("", ""), StringUtils.concat("", ""), 0)};
    public static final SettingsKeys instance;
    public static final ReadWriteProperty firstSetting;
    public static final ReadWriteProperty secondSetting;
    public static final ReadWriteProperty thirdSetting;
    public static final ReadWriteProperty fourthSetting;

    @Override
    public final String getKotprefName() {
        return StringUtils.concat("", "");
    }

    static {
        // The instance must exist before the last two settings, because they are made by calling
        // stringPref on it.
        SettingsKeys keys = new SettingsKeys();
        instance = keys;
        String firstKey = StringUtils.concat("", "");
        firstSetting = new StringPref("", firstKey, true);
        String secondKey = StringUtils.concat("", "");
        secondSetting = new StringPref("", secondKey, true);
        thirdSetting = keys.stringPref("", StringUtils.concat("", ""), false);
        fourthSetting = keys.stringPref("", StringUtils.concat("", ""), false);
    }

    /** The names that the main screen and the update notifier read these by. */
    public static final SettingsKeys INSTANCE = instance;
    /**
     * These aliases work only because static initializers run in source order. They read the
     * fields after the static block has assigned them, and moving them above the block would leave
     * them null.
     */
    public static final KProperty[] properties = delegatedProperties;
    public static final ReadWriteProperty seenListProperty = secondSetting;
    public static final ReadWriteProperty promptRecord = thirdSetting;
}
