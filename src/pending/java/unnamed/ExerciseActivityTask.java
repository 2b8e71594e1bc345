/*
 * Lazy value task bound to an exercise screen. Codes 0 to 6 each return one value: an intent extra
 * with a default, or the workout found for the plan type, day and id. Code 7 and any other code
 * save the finished session: they mark the activity saved, store a Workout row and a
 * recent-workout entry, clear the pending session prefs, fire the saved event and send an
 * analytics log line for success or failure. Both save paths return jj7.a.
 */
package unnamed;

import androidx.room.data.db.WorkoutDao;
import androidx.room.data.model.RecentWorkout;
import androidx.room.data.model.Workout;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

import kotlin.reflect.KProperty;

public final class ExerciseActivityTask implements l23 {
  public final int arg;
  public final ExerciseActivity activity;

  public ExerciseActivityTask(ExerciseActivity activity, int arg) {
    this.arg = arg;
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    String key=ExerciseActivity.KEY_SAVED_INDEX;

    Object result;
    switch (arg) { 
      case 0:
        // Extras fall back to 0 or false when the activity has no intent.
        return Integer.valueOf((activity.getIntent() != null) ? activity.getIntent().getIntExtra(StringResolver.resolve("", ""), 0) : 0);
      case 1:
        return Boolean.valueOf((activity.getIntent() != null) ? activity.getIntent().getBooleanExtra(StringResolver.resolve("", ""), false) : false);
      case 2:
        return Boolean.valueOf((activity.getIntent() != null) ? activity.getIntent().getBooleanExtra(StringResolver.resolve("", ""), false) : false);
      case 3:
        long savedWorkoutId=activity.workoutId; return WorkoutRepository.find(activity.planType,activity.day,savedWorkoutId);
      case 4:
        result=activity.getIntent().getStringExtra(StringResolver.resolve("", ""));
        // A missing string extra becomes an empty string, so these codes never return null.
        if ((result) == null) { result = ""; }

        return result;
      case 5:
        result=activity.getIntent().getStringExtra(StringResolver.resolve("", ""));
        if ((result) == null) { result = ""; }

        return result;
      case 6:
        result=activity.getIntent().getStringExtra(StringResolver.resolve("", ""));
        if ((result) == null) { result = ""; }

        return result;
      case 7:
      default:
    }

    // isSaved is set before any database work, so it stays true even when saving fails.
    DispatcherHolder scope=DispatcherHolder.INSTANCE; activity.isSaved=true; long now=System.currentTimeMillis(); ReminderSchedule schedule=activity.schedule;
    int exerciseTime= schedule.exerciseTime; int restTime= schedule.restTime; double calories=schedule.calories; long workoutId = activity.workoutId;
    long workoutInt=AnalyticsHelper.resolveWorkoutId(activity.planType,workoutId);
    long startTime=activity.startTime;
    // Stores the index reached in the action list together with the list size, so a partly done
    // session is saved as, for example, 5 of 12.
    Workout workout = new Workout
        (workoutInt, activity.day, startTime, now, exerciseTime, restTime, activity.schedule.currentIndex, activity.schedule.actionList
            .size(), calories);

    Throwable throwable;
    try {
      DatabaseHolder database = WorkoutStore.database;
      // With no database the row insert is skipped, but the prefs, the recent entry and the event
      // still run.
      if (database != null) {
        ((WorkoutDao) database.workoutDao).insert(workout);
      }
      WorkoutPrefs prefs = WorkoutPrefs.INSTANCE;
      WorkoutPrefs.lastWorkout.setValue(prefs, WorkoutPrefs.properties[2], workout);
      Long recentId = AnalyticsHelper.resolveWorkoutId(activity.planType, activity.workoutId);
      int recentDay = activity.day;
      Long savedAt = now;
      // plan workouts carry their progress, others use -1
      Float planProgress = AnalyticsHelper.isPlan(activity.workoutId)
          ? ViewUtils.getPlanProgress(activity.planType, activity.workoutId) : -1.0F;
      int planDay = AnalyticsHelper.isPlan(activity.workoutId)
          ? WorkoutProgressStore.getPlanDay(AnalyticsHelper.resolveWorkoutId(activity.planType, activity.workoutId)) : -1;
      WorkoutStore.saveRecent(new RecentWorkout(recentId, recentDay, savedAt, planProgress, planDay));
      SessionPrefs session = SessionPrefs.INSTANCE;
      KProperty[] properties = SessionPrefs.properties;
      // Clearing the pending workout and its time ends the in-progress session record.
      SessionPrefs.pendingWorkout.setValue(session, properties[0], "");
      SessionPrefs.pendingTime.setValue(session, properties[3], 0L);
      WorkoutEvents.onSaved(workout);
      boolean isPlan = AnalyticsHelper.isPlan(activity.workoutId);
      long savedId = activity.workoutId;
      int savedDay = activity.day;
      String message;
      // Plan workouts add day progress and plan progress to the log line.
      if (isPlan) {
        int dayProgress = ViewUtils.getDayProgress(savedDay, activity.planType, savedId);
        message = "[Workout] event=db_save_ok workoutId=" + savedId + " day=" + savedDay
            + " dayProgress=" + dayProgress + " planProgress=" + ViewUtils.getPlanProgress(activity.planType, activity.workoutId);
      } else {
        message = "[Workout] event=db_save_ok workoutId=" + savedId + " day=" + savedDay;
      }
      App app = AppHolder.app;
      // The log event is launched on the main dispatcher only when the app instance is set.
      if (app != null) {
        BackgroundDispatcher dispatcher = CoroutineScopes.dispatcher;
        CoroutineLauncher.launch(scope, DispatcherProvider.main, new AnalyticsEvent(app, true, true, message, null), 2);
      }
      return jj7.a;
    } catch (Throwable e) {
      // A failure in any step above, including the insert, lands here, and the steps after it are
      // skipped.
      throwable = e;
    }

    // The error line carries the workout id, the day and the exception message, which may be null.
    String errorMessage = ViewInflater.concat(new StringBuilder("[Workout] event=db_save_error workoutId=").append(activity.workoutId)
        .append(" day=").append(activity.day), " msg=", throwable.getMessage());
    App app = AppHolder.app;
    if (app != null) {
      BackgroundDispatcher dispatcher = CoroutineScopes.dispatcher;
      CoroutineLauncher.launch(scope, DispatcherProvider.main, new AnalyticsEvent(app, true, true, errorMessage, null), 2);
    }

    return jj7.a;
  }
}
