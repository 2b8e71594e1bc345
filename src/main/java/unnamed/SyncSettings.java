package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.PreferencesProviderKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The workout in progress, kept in preferences by kotpref so that it survives the app: properties[0] the interrupted
 * workout as JSON ("" when none: the workout screen writes it when it stops, the result screen clears it),
 * [1] the seconds exercised in all, [2] the workout's start time and [3] its last save (-1 when none). The screens
 * name the same fields differently; the aliases below are those names.
 */
public final class SyncSettings extends KotprefModel {
    public static final SyncSettings INSTANCE = new SyncSettings();
    public static final SyncSettings instance = INSTANCE;

    public static final KProperty[] PROPERTIES = {
            new MutablePropertyReference1Impl(SyncSettings.class, "interruptedWorkout", "getInterruptedWorkout()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(SyncSettings.class, "totalExerciseSeconds", "getTotalExerciseSeconds()I", 0),
            new MutablePropertyReference1Impl(SyncSettings.class, "startTime", "getStartTime()J", 0),
            new MutablePropertyReference1Impl(SyncSettings.class, "lastWorkoutTime", "getLastWorkoutTime()J", 0)};
    public static final KProperty[] properties = PROPERTIES;
    public static final KProperty[] propertyDelegates = PROPERTIES;
    public static final KProperty[] delegatedProperties = PROPERTIES;

    public static final ReadWriteProperty interruptedWorkout = INSTANCE.stringPref("", "interrupted_workout", false);
    public static final ReadWriteProperty lastWorkout = interruptedWorkout;
    public static final ReadWriteProperty syncAccount = interruptedWorkout;
    public static final ReadWriteProperty totalExerciseSeconds = INSTANCE.intPref(0, "total_exercise_seconds", false);
    public static final ReadWriteProperty durationPref = totalExerciseSeconds;
    public static final ReadWriteProperty startTimePref = INSTANCE.longPref(-1L, "workout_start_time", false);
    public static final ReadWriteProperty lastWorkoutTime = INSTANCE.longPref(-1L, "last_workout_time", false);
    public static final ReadWriteProperty lastSyncTime = lastWorkoutTime;
    public static final ReadWriteProperty endTimePref = lastWorkoutTime;

    private SyncSettings() {
        super(() -> AppHolder.app, PreferencesProviderKt.defaultPreferenceProvider());
    }

    @Override
    public String getKotprefName() {
        return "workout_progress_settings";
    }
}
