package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.PreferencesProviderKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The exercises shown last in a workout, kept by kotpref: "workout id, day, the last five action ids" in one string
 * (the workout screen writes it on each exercise page). PROPERTIES[7] is the property as the screen indexes it.
 */
public final class RecentActionPrefs extends KotprefModel {
    public static final RecentActionPrefs INSTANCE = new RecentActionPrefs();
    public static final KProperty[] PROPERTIES = new KProperty[8];

    static {
        PROPERTIES[7] = new MutablePropertyReference1Impl(RecentActionPrefs.class, "recentActions", "getRecentActions()Ljava/lang/String;", 0);
    }

    public static final ReadWriteProperty recentActions = INSTANCE.stringPref("", "recent_actions", false);

    private RecentActionPrefs() {
        super(() -> AppHolder.app, PreferencesProviderKt.defaultPreferenceProvider());
    }

    @Override
    public String getKotprefName() {
        return "recent_actions";
    }
}
