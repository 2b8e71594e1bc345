package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.PreferencesProviderKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Settings of the reminders, kept in preferences by kotpref. properties[1] is the time of the last
 * workout day, which the reminder text counts the days from (0: none yet).
 */
public final class ReminderSettings extends KotprefModel {
    public static final ReminderSettings INSTANCE = new ReminderSettings();

    public static final KProperty[] properties = {null,
            new MutablePropertyReference1Impl(ReminderSettings.class, "lastDayTime", "getLastDayTime()J", 0)};

    public static final ReadWriteProperty delegate = INSTANCE.longPref(0L, "last_day_time", false);

    private ReminderSettings() {
        super(() -> AppHolder.app, PreferencesProviderKt.defaultPreferenceProvider());
    }

    @Override
    public String getKotprefName() {
        return "reminder_settings";
    }
}
