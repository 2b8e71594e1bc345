package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.PreferencesProviderKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * App-wide state. Kept in preferences by kotpref: properties[6], the exercise coach's mode (0 and 1 are paid
 * modes that an unpaid user falls back from, 2 the free one). Held while the app runs: the guide's status,
 * whether a workout plays live frames and whether the paywall was shown.
 */
public final class AppState extends KotprefModel {
    public static final AppState INSTANCE = new AppState();
    public static final AppState instance = INSTANCE;

    public static final KProperty[] properties = {null, null, null, null, null, null,
            new MutablePropertyReference1Impl(AppState.class, "coachMode", "getCoachMode()I", 0)};
    public static final KProperty[] delegatedProperties = properties;

    public static final ReadWriteProperty coachModeProperty = INSTANCE.intPref(2, "coach_mode", false);
    public static final ReadWriteProperty statePref = coachModeProperty;

    public static boolean liveFrames;
    public static boolean paywallShown;
    public static int paywallState;
    private static int status;

    private AppState() {
        super(() -> AppHolder.app, PreferencesProviderKt.defaultPreferenceProvider());
    }

    @Override
    public String getKotprefName() {
        return "app_state";
    }

    public int getCoachMode() {
        return (Integer) coachModeProperty.getValue(this, properties[6]);
    }

    public int getMode() {
        return getCoachMode();
    }

    public int getState() {
        return getCoachMode();
    }

    public boolean isPremium() {
        return PurchaseManager.INSTANCE.isPremium();
    }

    public static int getStatus() {
        return status;
    }

    public static void setStatus(int value) {
        status = value;
    }

    /** The step counter's paused flag (PrefsStore): DailyStepView.applyDailyStep clears it as it turns counting on. */
    public final void setEnabled(boolean paused) {
        PrefsStore.INSTANCE.setStepPaused(paused);
    }
}
