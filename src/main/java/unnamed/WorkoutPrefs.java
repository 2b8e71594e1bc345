/*
 * Singleton store of workout settings, kept in the preferences file named by SP_NAME and built on
 * KotprefModel. The static initializer creates one pref field per setting. Each field gets its key
 * either from a string resource through INSTANCE's context or from a literal string. Each getter
 * or setter hands its field the matching entry of properties. All reads and writes go through
 * these fields, so INSTANCE must exist before any of them is built.
 */
package unnamed;

import android.content.Context;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.gsonpref.GsonNullablePref;
import com.chibatching.kotpref.pref.IntPref;
import com.google.gson.reflect.TypeToken;
import com.zaldadex.workout.data.model.Workout;
import com.zaldadex.workout.framework.model.FavData;

import java.util.Objects;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class WorkoutPrefs extends KotprefModel {
   /**
    * Descriptors passed to getValue and setValue. The index a method uses must name the same
    * property as the field it reads, e.g. index 4 is addRestTime for addRestTimePref and index 8
    * is workoutAutoFullScreen.
    */
   public static final KProperty[] properties = new KProperty[]{
      new DailyBindingPropertyRef(WorkoutPrefs.class, "hasSetReminder", "getHasSetReminder()Z", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "lastExerciseTime", "getLastExerciseTime()J", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "lastWorkout", "getLastWorkout()Lcom/zaldadex/workout/data/model/Workout;", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "hasSetDefaultReminder", "getHasSetDefaultReminder()Z", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "addRestTime", "getAddRestTime()I", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "enableCountingVoice", "getEnableCountingVoice()Z", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "planStartTime", "getPlanStartTime()J", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "exitWorkoutCount", "getExitWorkoutCount()I", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "workoutAutoFullScreen", "getWorkoutAutoFullScreen()Z", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "pauseEncourageIndex", "getPauseEncourageIndex()I", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "clickDislikeOrSkip", "getClickDislikeOrSkip()Z", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "hasShowedEditWorkoutGuide", "getHasShowedEditWorkoutGuide()Z", 0),
   };
   /**
    * Static initializers run in textual order. INSTANCE therefore exists after properties and
    * before the static block below, which passes it to every factory helper.
    */
   public static final WorkoutPrefs INSTANCE = new WorkoutPrefs(0);
   public static final ReadWriteProperty addRestTimePref;
   public static final ReadWriteProperty clickDislikeOrSkipPref;
   public static final ReadWriteProperty enableCountingVoicePref;
   public static final ReadWriteProperty exitWorkoutCountPref;
   public static final ReadWriteProperty hasSetDefaultReminderPref;
   public static final ReadWriteProperty hasSetReminderPref;
   public static final ReadWriteProperty hasShowedEditWorkoutGuidePref;
   public static final ReadWriteProperty lastExerciseTimePref;
   public static final ReadWriteProperty lastWorkoutPref;
   public static final ReadWriteProperty pauseEncourageIndexPref;
   public static final String SP_NAME = "workout_sp";
   public static final ReadWriteProperty workoutAutoFullScreenPref;

   static {
      hasSetReminderPref = INSTANCE.booleanPref(false, 2131952260, false);
      lastExerciseTimePref = INSTANCE.longPref(0L, 2131952261, false);
      Context context;
      // The stored value is serialized as the type captured by the generated type-token class.
      // requireNonNull makes class initialisation fail if that type is null. The key is null when
      // INSTANCE has no context yet.
      lastWorkoutPref = new GsonNullablePref(Objects.requireNonNull(new TypeToken<Workout>() {}.getType()), null,
            (context = INSTANCE.getContext()) != null ? context.getString(2131952262) : null, true);
      hasSetDefaultReminderPref = INSTANCE.booleanPref(false, 2131952259, false);
      // Built directly rather than through a helper, with a default of 0 and the key resolved in
      // the same null-tolerant way as lastWorkoutPref.
      Context restTimeContext = INSTANCE.getContext();
      String restTimeKey = restTimeContext != null ? restTimeContext.getString(2131952258) : null;
      addRestTimePref = new IntPref(0, restTimeKey, true);
      enableCountingVoicePref = INSTANCE.booleanPref(false, 2131952016, false);
      INSTANCE.longPref(0L, 2131952567, false);
      // From here on the keys are literal strings, so these fields do not depend on a context
      // being available.
      exitWorkoutCountPref = INSTANCE.intPref(0, "exit_workout_count", false);
      workoutAutoFullScreenPref = INSTANCE.booleanPref(true, "workout_auto_full_screen", false);
      pauseEncourageIndexPref = INSTANCE.intPref(0, "pauseEncourageIndex", false);
      clickDislikeOrSkipPref = INSTANCE.booleanPref(false, "clickDislikeOrSkip", false);
      hasShowedEditWorkoutGuidePref = INSTANCE.booleanPref(false, "hasShowedEditWorkoutGuide", false);
   }

   /** The favourite workouts (FavouritesHelper): stored as JSON under the property's name. */
   public static final KProperty[] delegatedProperties = new KProperty[]{
      new DailyBindingPropertyRef(WorkoutPrefs.class, "favData", "getFavData()Lcom/zaldadex/workout/framework/model/FavData;", 0),
   };
   public static final WorkoutPrefs instance = INSTANCE;
   public static final ReadWriteProperty favDataDelegate =
         new GsonNullablePref(Objects.requireNonNull(new TypeToken<FavData>() {}.getType()), null, null, false);

   /** The last workout under the name that the plan screen writes it by. */
   public static final ReadWriteProperty lastWorkout = lastWorkoutPref;

   public final int getAddRestTime() {
      // The field returns an Object, so it is unboxed through Number rather than cast straight to
      // Integer.
      return ((Number) WorkoutPrefs.addRestTimePref.getValue(this, properties[4])).intValue();
   }

   public final boolean getEnableCountingVoice() {
      // Unboxing throws NullPointerException if the field ever yields null.
      return (Boolean) WorkoutPrefs.enableCountingVoicePref.getValue(this, properties[5]);
   }

   @Override
   public final String getKotprefName() {
      return SP_NAME;
   }

   public final boolean getWorkoutAutoFullScreen() {
      return (Boolean) WorkoutPrefs.workoutAutoFullScreenPref.getValue(this, properties[8]);
   }

   public final void setClickDislikeOrSkip() {
      // There is no parameter: this flag can only be set to true here, never cleared.
      WorkoutPrefs.clickDislikeOrSkipPref.setValue(this, properties[10], Boolean.TRUE);
   }

   public final void setHasSetReminder() {
      // Like setClickDislikeOrSkip, this only ever writes true.
      WorkoutPrefs.hasSetReminderPref.setValue(this, properties[0], Boolean.TRUE);
   }

   /** The settings screen's names of the rest time, full-screen and counting-voice settings. */
   public final int getRestTimeAdjust() {
      return getAddRestTime();
   }

   public final boolean isFullScreen() {
      return getWorkoutAutoFullScreen();
   }

   public final boolean isVoiceEnabled() {
      return getEnableCountingVoice();
   }

   public WorkoutPrefs(int i) {
      super();
   }

   /** The synced settings' reads and writes by key (CommonSpData): beside a key its update time is kept under key + "__udt". */
   public static WorkoutPrefs spWrapper() {
      return INSTANCE;
   }

   public static int getInt(String key, int defValue) {
      return KeyedPrefs.getInt(INSTANCE, key, defValue);
   }

   public static long getLong(String key, long defValue) {
      return KeyedPrefs.getLong(INSTANCE, key, defValue);
   }

   public static boolean getBoolean(String key, boolean defValue) {
      return KeyedPrefs.getBoolean(INSTANCE, key, defValue);
   }

   public static long getUpdateTime(String key) {
      return KeyedPrefs.getUpdateTime(INSTANCE, key);
   }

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
