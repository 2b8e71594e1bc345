package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.PreferencesProviderKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * App settings kept by kotpref: delegatedProperties[8], the flag of an analytics event that waits to be logged once
 * (SwitchSupplier logs and clears it; nothing sets it here). The player mode is AppState's mode (the replace-exercise
 * rows read it).
 */
public final class AppPreferences extends KotprefModel {
    public static final AppPreferences INSTANCE = new AppPreferences();
    public static final AppPreferences settings = INSTANCE;

    public static final KProperty[] delegatedProperties = {null, null, null, null, null, null, null, null,
            new MutablePropertyReference1Impl(AppPreferences.class, "pendingLogFlag", "getPendingLogFlag()Z", 0)};

    public static final PreferenceDelegate pendingLogFlag =
            new PreferenceDelegate(INSTANCE.booleanPref(false, "pending_log_flag", false));

    private AppPreferences() {
        super(() -> AppHolder.app, PreferencesProviderKt.defaultPreferenceProvider());
    }

    @Override
    public String getKotprefName() {
        return "app_preferences";
    }

    public int getPlayerMode() {
        return AppState.INSTANCE.getMode();
    }
}
