/*
 * Holds the app's key-value settings in one Kotpref model singleton. A static initializer builds
 * INSTANCE first and then one delegate per setting, and each delegate is read or written with the
 * property reference kept at a fixed index in $$delegatedProperties. Typed getters and setters
 * pass that index's reference to getValue or setValue, so a getter and its setter must use the
 * same index. Alias fields and wrapper methods expose the same delegates under other names, while
 * some flags skip the delegates and use raw keys on the model's SharedPreferences. Static keyed
 * helpers route arbitrary keys through KeyedPrefs against the same instance.
 */
package unnamed;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.gsonpref.GsonNullablePref;
import com.google.gson.reflect.TypeToken;

import evbevex.workoutplanner.weightloss.model.UserPartData;

import java.lang.reflect.Type;
import java.util.Objects;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PrefsStore extends KotprefModel {
    // Property references handed to the preference delegates, by index.
    public static final KProperty[] $$delegatedProperties;
    /**
     * Created in the static block before any delegate, because every delegate factory used there
     * is an instance method called on it.
     */
    public static final PrefsStore INSTANCE;
    /**
     * Each field is assigned once in the static block; getters cast the delegate's Object value
     * back to Boolean, Number or UserPartData, so each field must keep the factory kind its getter
     * expects.
     */
    public static final ReadWriteProperty stringPref;
    public static final ReadWriteProperty boolPrefA;
    public static final ReadWriteProperty intPrefA;
    public static final ReadWriteProperty intPrefB;
    public static final ReadWriteProperty gsonPref;
    public static final ReadWriteProperty intPrefC;
    public static final ReadWriteProperty intPrefD;
    public static final ReadWriteProperty boolPrefB;
    public static final ReadWriteProperty boolPrefC;
    public static final ReadWriteProperty boolPrefD;
    public static final ReadWriteProperty intPrefE;
    public static final ReadWriteProperty boolPrefE;
    public static final ReadWriteProperty boolPrefF;
    public static final ReadWriteProperty boolPrefG;
    public static final ReadWriteProperty boolPrefH;
    public static final ReadWriteProperty boolPrefI;
    public static final ReadWriteProperty boolPrefJ;
    public static final ReadWriteProperty boolPrefK;
    public static final ReadWriteProperty longPrefA;
    public static final ReadWriteProperty longPrefB;
    public static final ReadWriteProperty longPrefC;

    static {
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        StringUtils.decode("", "");
        // Accessors pick a reference by position, for example getBoolPrefA uses 0, getIntPrefA 2,
        // getUserPartData 4 and getBoolPrefF 12, so inserting or reordering an entry shifts every
        // later index and breaks those accessors.
        KProperty[] kPropertyArr = new KProperty[]{new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0), new DailyBindingPropertyRef(PrefsStore.class, StringUtils.decode("", ""), StringUtils.decode("", ""), 0)};
        $$delegatedProperties = kPropertyArr;
        // INSTANCE must exist before the delegate calls below, which would otherwise be made on
        // null; the constructor ignores its int argument.
        INSTANCE = new PrefsStore(0);
        // Each built-in Kotpref delegate takes a default, a key and a commit flag; false here
        // means writes go through apply rather than commit.
        boolPrefA = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        stringPref = INSTANCE.stringPref("", StringUtils.decode("", ""), false);
        intPrefA = INSTANCE.intPref(0, StringUtils.decode("", ""), false);
        intPrefB = INSTANCE.intPref(0, StringUtils.decode("", ""), false);
        String string = StringUtils.decode("", "");
        // The anonymous TypeToken subclass keeps the generic type UserPartData at runtime, so Gson
        // knows what to turn the stored JSON into.
        TypeToken typeToken = new TypeToken<UserPartData>() {};
        StringUtils.decode("", "");
        Type type = typeToken.getType();
        // The null default means getUserPartData returns null until a value is stored; the last
        // argument is true here, unlike the false passed to the built-in delegates.
        gsonPref = new GsonNullablePref(Objects.requireNonNull(type), null, string, true);
        // intPrefC and intPrefD default to 2 and boolPrefE below defaults to true; every other
        // number defaults to 0, every other flag to false, and stringPref to "".
        intPrefC = INSTANCE.intPref(2, StringUtils.decode("", ""), false);
        intPrefD = INSTANCE.intPref(2, StringUtils.decode("", ""), false);
        boolPrefB = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        boolPrefC = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        boolPrefD = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        intPrefE = INSTANCE.intPref(0, StringUtils.decode("", ""), false);
        boolPrefE = INSTANCE.booleanPref(true, StringUtils.decode("", ""), false);
        boolPrefF = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        boolPrefG = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        boolPrefH = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        boolPrefI = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        boolPrefJ = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        boolPrefK = INSTANCE.booleanPref(false, StringUtils.decode("", ""), false);
        StringUtils.decode("", "");
        longPrefA = INSTANCE.longPref(0L, StringUtils.decode("", ""), false);
        longPrefB = INSTANCE.longPref(0L, StringUtils.decode("", ""), false);
        longPrefC = INSTANCE.longPref(0L, StringUtils.decode("", ""), false);
    }

    /**
     * Reads reference 12 and unboxes the returned Object; when nothing is stored the delegate
     * gives its default, false.
     */
    public final boolean getBoolPrefF() {
        KProperty property = $$delegatedProperties[12];
        return (Boolean) boolPrefF.getValue(this, property);
    }

    /**
     * Reads reference 3 and narrows through Number, the supertype of the boxed Integer the
     * delegate returns; gives 0 when unset.
     */
    public final int getIntPrefB() {
        KProperty property = $$delegatedProperties[3];
        return ((Number) intPrefB.getValue(this, property)).intValue();
    }

    public final int getIntPrefA() {
        KProperty property = $$delegatedProperties[2];
        return ((Number) intPrefA.getValue(this, property)).intValue();
    }

    /**
     * Reads reference 4 and may return null, because the delegate's default is null, so callers
     * must handle a missing value.
     */
    public final UserPartData getUserPartData() {
        KProperty property = $$delegatedProperties[4];
        return (UserPartData) gsonPref.getValue(this, property);
    }

    /**
     * Writes through reference 12, the same one getBoolPrefF reads; a different index would hand
     * the delegate a property that does not match it.
     */
    public final void setBoolPrefF(boolean value) {
        KProperty property = $$delegatedProperties[12];
        Boolean boxed = value;
        boolPrefF.setValue(this, property, boxed);
    }

    /**
     * Writes boolPrefJ through reference 16; the value is boxed first because setValue takes an
     * Object.
     */
    public final void setBoolPrefJ(boolean value) {
        KProperty property = $$delegatedProperties[16];
        Boolean boxed = value;
        boolPrefJ.setValue(this, property, boxed);
    }

    /**
     * Pairs with getIntPrefB on reference 3; setGoal routes here, so goal writes and getIntPrefB
     * reads share one stored value.
     */
    public final void setIntPrefB(int value) {
        KProperty property = $$delegatedProperties[3];
        Integer boxed = value;
        intPrefB.setValue(this, property, boxed);
    }

    /**
     * Kotpref uses the returned name as the SharedPreferences file name, so every delegate and
     * raw-key method in this class works on that one file, and changing it leaves previously
     * stored values unread.
     */
    @java.lang.Override
    public final String getKotprefName() {
        return StringUtils.decode("", "");
    }

    /**
     * Reads reference 6 and gives 2 when nothing is stored.
     */
    public final int getIntPrefD() {
        KProperty property = $$delegatedProperties[6];
        return ((Number) intPrefD.getValue(this, property)).intValue();
    }

    /**
     * Reads reference 9, defaulting to false.
     */
    public final boolean getBoolPrefD() {
        KProperty property = $$delegatedProperties[9];
        return (Boolean) boolPrefD.getValue(this, property);
    }

    /**
     * Reads reference 0, the first entry, defaulting to false.
     */
    public final boolean getBoolPrefA() {
        KProperty property = $$delegatedProperties[0];
        return (Boolean) boolPrefA.getValue(this, property);
    }

    /** The other files' names of the settings above, by their index in the property array: the user's name (1), the guide's
     *  body parts (4), the alarm prompt shown (7), the water unlock shown (8), the daily step goal (10), the step counter set
     *  up (14), water unlocked (15), the notification prompt shown (17), the install time (19), the last logged recent workout
     *  (20) and plan progress (21). */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
    /**
     * These four array aliases are the same array object as $$delegatedProperties; they work only
     * because static initializers run in text order after the static block, and moved above it
     * they would copy null.
     */
    public static final KProperty[] properties = $$delegatedProperties;
    public static final KProperty[] propertyDelegates = $$delegatedProperties;
    public static final ReadWriteProperty userNameDelegate = stringPref;
    public static final ReadWriteProperty partDataPref = gsonPref;
    public static final ReadWriteProperty drinkUnlockShownPref = boolPrefC;
    /**
     * stepGoal and targetStepsDelegate are one delegate, as are drinkUnlockShownPref and
     * cardDependentPreference, so a write through either name changes what both read.
     */
    public static final ReadWriteProperty stepGoal = intPrefE;
    public static final ReadWriteProperty targetStepsDelegate = intPrefE;
    public static final ReadWriteProperty stepSetupDoneDelegate = boolPrefH;
    public static final KProperty[] PROPERTIES = $$delegatedProperties;
    public static final ReadWriteProperty alarmPromptShown = boolPrefB;
    public static final ReadWriteProperty cardDependentPreference = boolPrefC;
    public static final ReadWriteProperty drinkUnlockedPref = boolPrefI;
    public static final ReadWriteProperty notificationPromptShown = boolPrefK;
    public static final ReadWriteProperty installTime = longPrefA;
    public static final ReadWriteProperty recentWorkoutLogTime = longPrefB;
    /**
     * Unlike the other aliases, longPrefC is wrapped in a PreferenceDelegate instead of being
     * exposed as the bare delegate.
     */
    public static final PreferenceDelegate planProgressLogTime = new PreferenceDelegate(longPrefC);

    /** The guide's level (2) and goal (3) and chosen body parts (4). */
    public final int getLevel() {
        return getIntPrefA();
    }

    public final void setLevel(int level) {
        // Autoboxes the int into setValue on reference 2, the same reference getIntPrefA reads, so
        // setLevel and getLevel round-trip.
        intPrefA.setValue(this, $$delegatedProperties[2], level);
    }

    public final int getGoal() {
        return getIntPrefB();
    }

    public final void setGoal(int goal) {
        setIntPrefB(goal);
    }

    public final UserPartData getPartData() {
        return getUserPartData();
    }

    /** The model's preferences (BaseWorkoutChartLayout reads a stored day from them), and made lazily. */
    public static final AnalyticsHolder preferencesLazy = new AnalyticsHolder(() -> INSTANCE.getPreferences());

    /**
     * Returns the singleton's SharedPreferences directly on each call, without the lazy holder
     * above.
     */
    public static android.content.SharedPreferences preferences() {
        return INSTANCE.getPreferences();
    }

    /** The steps synced with a health platform (StepSyncClient: none is served, so it stays off unless set). */
    public final boolean isSyncEnabled() {
        // Read from a raw key rather than a delegate, so it has no property reference and gives
        // false when the key is absent.
        return getPreferences().getBoolean("step_sync_enabled", false);
    }

    /** The step counter paused by the user (DailyStepView, DailyOverviewFragment): a pair of its own. */
    public final boolean isStepPaused() {
        return getPreferences().getBoolean("step_paused", false);
    }

    public final void setStepPaused(boolean paused) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // isStepPaused sees the new value right away.
        getPreferences().edit().putBoolean("step_paused", paused).apply();
    }

    /** The daily step card's names (ClickHandler3 6): the counter set up (14), paused. */
    public final boolean isStepSetupDone() {
        // Reads boolPrefH through its alias on reference 14; isComboCardEnabled reads the same
        // delegate and index, so both always return the same value.
        return (Boolean) stepSetupDoneDelegate.getValue(this, $$delegatedProperties[14]);
    }

    /**
     * Same raw key as isStepPaused and isStepCountPaused, so all three report one flag.
     */
    public final boolean isStepCounterPaused() {
        return isStepPaused();
    }

    public final void setStepCounterPaused(boolean paused) {
        setStepPaused(paused);
    }

    /** The daily tab's names: counting on (StepState) and paused. */
    public static boolean isStepCountEnabled() {
        // Asks StepState about the app object instead of reading a stored setting, so its answer
        // can differ from isStepSetupDone.
        return StepState.isServiceEnabled(AppHolder.app);
    }

    public static boolean isStepCountPaused() {
        return INSTANCE.isStepPaused();
    }

    /** The daily step goal (10). */
    public static int getStepCountSetting() {
        // Reads intPrefE through the stepGoal alias on reference 10 with INSTANCE as owner; gives
        // 0 when unset.
        return ((Number) stepGoal.getValue(INSTANCE, $$delegatedProperties[10])).intValue();
    }

    /** The water card's reminder switch (DailyDrinkView's notification switch). */
    public static boolean isDrinkReminderEnabled() {
        // Any nonzero flag counts as enabled, for example 1 or -1; only 0 gives false.
        return WaterPrefs.INSTANCE.getNotificationFlag() != 0;
    }

    /** The motion permission guide shown once (DailyOverviewFragment.requestMotionPermissionOnce). */
    public static boolean getMotionPermissionGuideShown() {
        // Raw key outside the delegate array, defaulting to false until
        // setMotionPermissionGuideShown writes it.
        return INSTANCE.getPreferences().getBoolean("motion_permission_guide_shown", false);
    }

    public static void setMotionPermissionGuideShown(boolean shown) {
        INSTANCE.getPreferences().edit().putBoolean("motion_permission_guide_shown", shown).apply();
    }

    /** The steps-and-water card (11) applies when the step counter is set up (14) and water unlocked (15). */
    public static boolean isComboCardEnabled() {
        // Reads only reference 14; the water unlock at 15 is checked separately through
        // isComboCardUnlocked.
        return (Boolean) stepSetupDoneDelegate.getValue(INSTANCE, $$delegatedProperties[14]);
    }

    public static boolean isComboCardUnlocked() {
        // Reads boolPrefI through reference 15, defaulting to false.
        return (Boolean) drinkUnlockedPref.getValue(INSTANCE, $$delegatedProperties[15]);
    }

    /**
     * The int argument is not used.
     */
    public PrefsStore(int i) {
        super();
    }

    // Set when a workout is left before its end (ExerciseActivity.onQuitExerciseEvent).
    public final void setExerciseQuit(boolean value) {
        // Stored under a raw key with apply, outside the delegate array, so no index-based
        // accessor reaches it.
        getPreferences().edit().putBoolean("exercise_quit", value).apply();
    }

    // Set when the result screen has set up an unpaid user's session (ExerciseResultActivity.initData).
    public final void setInitialized(boolean value) {
        getPreferences().edit().putBoolean("initialized", value).apply();
    }

    /** The player mode (AppState's mode), as ReplaceExerciseActivity reads it. */
    public int playerMode() {
        // Nothing is stored here: each call returns AppState's current mode.
        return AppState.INSTANCE.getMode();
    }
    /** The player mode under WorkoutInstructionCallback's name. */
    public int getPlayMode() {
        return playerMode();
    }

    /** The user's level: the index of a plan's per-level values (PlanSnapshot) when the plan has no levels of its own. */
    public final int currentIndex() {
        // Returns the level stored at reference 2 through getLevel.
        return getLevel();
    }

    /** The splash's names: the store itself, and whether the new-user guide was finished (else the splash opens it). */
    public static final PrefsStore instance = INSTANCE;
    /**
     * Built outside $$delegatedProperties, so it has no index and no accessor using that array can
     * reach it.
     */
    private static final KProperty guideCompletedProperty = new DailyBindingPropertyRef(PrefsStore.class, "guideCompleted", "getGuideCompleted()Z");
    /**
     * Runs after the static block has set INSTANCE, since static initializers run in text order;
     * above that block booleanPref would be called on null. Stored under guide_completed with
     * default false.
     */
    private static final ReadWriteProperty guideCompleted = INSTANCE.booleanPref(false, "guide_completed", false);

    public final boolean isGuideCompleted() {
        return (Boolean) guideCompleted.getValue(this, guideCompletedProperty);
    }

    /** Whether the app was launched through to the main screen before (the guide was finished): else the splash sets up a new user. */
    public final boolean hasLaunched() {
        return isGuideCompleted();
    }

    public final void setGuideCompleted(boolean value) {
        guideCompleted.setValue(this, guideCompletedProperty, value);
    }

    /** Set while the Me tab owes the signed-in user a sync when it comes back. */
    public static boolean openAccountPending;

    /**
     * Only sets the static field; nothing is written to preferences, so the flag is back to false
     * whenever the process restarts.
     */
    public static void updateAccountPending(boolean pending) {
        openAccountPending = pending;
    }

    /** The coach gender that the coach sheet starts on. */
    public final int getState() {
        // Returns the gender from UserSettings, not a value kept by this model.
        return UserSettings.getGender();
    }

    /** The synced settings' reads and writes by key (CommonSpData): beside a key its update time is kept under key + "__udt". */
    public static PrefsStore spWrapper() {
        // The keyed helpers below are static and always act on INSTANCE, so the returned object
        // serves only callers that want the store itself.
        return INSTANCE;
    }

    public static String getString(String key, String defValue) {
        // Reads SharedPreferences directly, while the other keyed helpers go through KeyedPrefs.
        return preferences().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return KeyedPrefs.getInt(INSTANCE, key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return KeyedPrefs.getBoolean(INSTANCE, key, defValue);
    }

    public static long getUpdateTime(String key) {
        return KeyedPrefs.getUpdateTime(INSTANCE, key);
    }

    /**
     * The commit flag is passed on to KeyedPrefs unchanged; each put helper below follows the same
     * pattern for its type.
     */
    public static void putLong(String key, long value, boolean commit) {
        KeyedPrefs.putLong(INSTANCE, key, value, commit);
    }

    public static void putString(String key, String value, boolean commit) {
        KeyedPrefs.putString(INSTANCE, key, value, commit);
    }

    public static void putInt(String key, int value, boolean commit) {
        KeyedPrefs.putInt(INSTANCE, key, value, commit);
    }

    public static void putBoolean(String key, boolean value, boolean commit) {
        KeyedPrefs.putBoolean(INSTANCE, key, value, commit);
    }

    public static void putFloat(String key, float value, boolean commit) {
        KeyedPrefs.putFloat(INSTANCE, key, value, commit);
    }
}
