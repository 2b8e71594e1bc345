/*
 * Singleton store of workout settings, kept in the preferences file named by SP_NAME and built on
 * PrefsBase. The static initializer creates one pref field per setting. Each field gets its key
 * either from a string resource through INSTANCE's context or from a literal string. Each getter
 * or setter hands its field the matching entry of properties. All reads and writes go through
 * these fields, so INSTANCE must exist before any of them is built.
 */
package unnamed;

import android.content.Context;

import com.zaldadex.workout.framework.data.WorkoutSp$special$$inlined$gsonNullablePref$default$1;

import java.util.Objects;

import kotlin.reflect.KProperty;

public final class WorkoutPrefs extends PrefsBase {
   /**
    * Descriptors passed to getValue and setValue. The index a method uses must name the same
    * property as the field it reads, e.g. index 4 is addRestTime for addRestTimePref and index 8
    * is workoutAutoFullScreen.
    */
   public static final KProperty[] properties = new KProperty[]{
      new DailyBindingPropertyRef(WorkoutPrefs.class, "hasSetReminder", "getHasSetReminder()Z", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "lastExerciseTime", "getLastExerciseTime()J", 0),
      new DailyBindingPropertyRef(WorkoutPrefs.class, "lastWorkout", "getLastWorkout()Landroidx/room/data/model/Workout;", 0),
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
   public static final IntPrefField addRestTimePref;
   public static final BooleanPrefField clickDislikeOrSkipPref;
   public static final BooleanPrefField enableCountingVoicePref;
   public static final IntPrefField exitWorkoutCountPref;
   public static final BooleanPrefField hasSetDefaultReminderPref;
   public static final BooleanPrefField hasSetReminderPref;
   public static final BooleanPrefField hasShowedEditWorkoutGuidePref;
   public static final LongPref lastExerciseTimePref;
   public static final GsonPrefField lastWorkoutPref;
   public static final IntPrefField pauseEncourageIndexPref;
   public static final String SP_NAME = "workout_sp";
   public static final BooleanPrefField workoutAutoFullScreenPref;

   static {
      hasSetReminderPref = PrefsBase.boolPrefRes(INSTANCE, 2131952260, 4);
      lastExerciseTimePref = PrefsBase.longPrefRes(INSTANCE, 2131952261);
      Context context;
      // The stored value is serialized as the type captured by the generated type-token class.
      // requireNonNull makes class initialisation fail if that type is null. The key is null when
      // INSTANCE has no context yet.
      lastWorkoutPref = new GsonPrefField(Objects.requireNonNull(new WorkoutSp$special$$inlined$gsonNullablePref$default$1().getType()),
            (context = INSTANCE.getContext()) != null ? context.getString(2131952262) : null, true);
      hasSetDefaultReminderPref = PrefsBase.boolPrefRes(INSTANCE, 2131952259, 4);
      // Built directly rather than through a helper, with a default of 0 and the key resolved in
      // the same null-tolerant way as lastWorkoutPref.
      Context restTimeContext = INSTANCE.getContext();
      String restTimeKey = restTimeContext != null ? restTimeContext.getString(2131952258) : null;
      addRestTimePref = new IntPrefField(false, 0, restTimeKey, true);
      enableCountingVoicePref = PrefsBase.boolPrefRes(INSTANCE, 2131952016, 4);
      PrefsBase.longPrefRes(INSTANCE, 2131952567);
      // From here on the keys are literal strings, so these fields do not depend on a context
      // being available.
      exitWorkoutCountPref = PrefsBase.intPrefKey(INSTANCE, 0, "exit_workout_count", 12);
      workoutAutoFullScreenPref = PrefsBase.boolPrefKey(INSTANCE, true, "workout_auto_full_screen", 12);
      pauseEncourageIndexPref = PrefsBase.intPrefKey(INSTANCE, 0, "pauseEncourageIndex", 12);
      clickDislikeOrSkipPref = PrefsBase.boolPrefKey(INSTANCE, false, "clickDislikeOrSkip", 12);
      hasShowedEditWorkoutGuidePref = PrefsBase.boolPrefKey(INSTANCE, false, "hasShowedEditWorkoutGuide", 12);
   }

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
   public final String getSpName() {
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

   public WorkoutPrefs(int i) {
      super(i);
   }
}
