package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.PreferencesProviderKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * App-wide state. Kept in preferences by kotpref: properties[6], the exercise coach's mode (0 and 1 are paid
 * modes that an unpaid user falls back from, 2 the free one). Held while the app runs:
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

    /** The guide's status: its stored goal (PrefsStore), which a gender choice resets to -1, as the goal page and the
     *  guide's first page read it (goal -1: the goal page starts unanswered). */
    public static int getStatus() {
        return PrefsStore.INSTANCE.getGoal();
    }

    public static void setStatus(int value) {
        PrefsStore.INSTANCE.setGoal(value);
    }

    /** The step counter's paused flag (PrefsStore): DailyStepView.applyDailyStep clears it as it turns counting on. */
    public final void setEnabled(boolean paused) {
        PrefsStore.INSTANCE.setStepPaused(paused);
    }
}
