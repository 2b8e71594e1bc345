package unnamed;

import com.chibatching.kotpref.KotprefModel;

import kotlin.reflect.KProperty;

/** When the app was first started (index 1); the main screen's launch events count days from it. */
public final class InstallPrefs extends KotprefModel {
    public static final InstallPrefs INSTANCE = new InstallPrefs();
    public static final KProperty[] properties = {
            new DailyBindingPropertyRef(InstallPrefs.class, "installTime", "getInstallTime()J"),
            new DailyBindingPropertyRef(InstallPrefs.class, "installTime", "getInstallTime()J")};
    public static final PreferenceDelegate installTime = new PreferenceDelegate(INSTANCE.longPref(0L, "install_time", false));

    @Override
    public String getKotprefName() {
        return "install_prefs";
    }
}
