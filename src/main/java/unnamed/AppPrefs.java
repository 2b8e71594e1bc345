package unnamed;

import com.chibatching.kotpref.KotprefModel;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** The main screen's prefs; index 4 is when its once-a-day dialog was last shown (MainStartupCoroutine). */
public final class AppPrefs extends KotprefModel {
    public static final AppPrefs INSTANCE = new AppPrefs();
    public static final KProperty[] properties = {
            new DailyBindingPropertyRef(AppPrefs.class, "lastShownTime", "getLastShownTime()J"),
            new DailyBindingPropertyRef(AppPrefs.class, "lastShownTime", "getLastShownTime()J"),
            new DailyBindingPropertyRef(AppPrefs.class, "lastShownTime", "getLastShownTime()J"),
            new DailyBindingPropertyRef(AppPrefs.class, "lastShownTime", "getLastShownTime()J"),
            new DailyBindingPropertyRef(AppPrefs.class, "lastShownTime", "getLastShownTime()J")};
    public static final ReadWriteProperty lastShownTime = INSTANCE.longPref(0L, "main_dialog_last_shown", false);
    /** The same properties under the splash's name; index 3: whether the default reminder was added on the first run. */
    public static final KProperty[] delegatedProperties = properties;
    public static final PrefProperty defaultReminderAdded = new PrefProperty(INSTANCE.booleanPref(false, "default_reminder_added", false));

    @Override
    public String getKotprefName() {
        return "app_prefs";
    }
}
