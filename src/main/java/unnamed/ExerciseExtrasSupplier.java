/*
 * Acts as a zero-argument function whose result is chosen by the selector fixed at construction.
 * Selectors 0 to 6 read a value for the given ExerciseActivity: an int, a boolean or a string
 * extra from its launch intent, or, for 3, the result of Clock.forDay on the activity's level, day
 * and workoutId. Every other selector records the finished workout. It builds a Workout from the
 * activity's exercise data and stores it in the database, the cache, the recent list and a file,
 * resets the interrupted-workout settings, and queues a background log line reporting success or
 * the error.
 */
package unnamed;

import android.content.Intent;

import com.zaldadex.workout.db.WorkoutDao;
import com.zaldadex.workout.data.model.RecentWorkout;
import com.zaldadex.workout.data.model.Workout;

import evbevex.workoutplanner.weightloss.App;
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ExerciseExtrasSupplier implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final ExerciseActivity activity;

    public ExerciseExtrasSupplier(ExerciseActivity exerciseActivity, int selector) {
        this.selector = selector;
        this.activity = exerciseActivity;
    }

    @Override
    public final Object invoke() {
        ExerciseActivity exerciseActivity = this.activity;
        switch (this.selector) {
            case 0:
                String str = ExerciseActivity.KEY_STATE;
                Intent intent = exerciseActivity.getIntent();
                // With no intent the int extra falls back to 0, the same default used when the
                // extra is absent.
                if (intent != null) {
                    return intent.getIntExtra(BindingMessageBuilder.build("", ""), 0);
                }
                return 0;
            case 1:
                String str2 = ExerciseActivity.KEY_STATE;
                Intent intent2 = exerciseActivity.getIntent();
                // A missing intent and a missing extra both yield false.
                if (intent2 != null) {
                    return intent2.getBooleanExtra(BindingMessageBuilder.build("", ""), false);
                }
                return false;
            case 2:
                String str3 = ExerciseActivity.KEY_STATE;
                Intent intent3 = exerciseActivity.getIntent();
                if (intent3 != null) {
                    return intent3.getBooleanExtra(BindingMessageBuilder.build("", ""), false);
                }
                return false;
            case 3:
                String str4 = ExerciseActivity.KEY_STATE;
                return Clock.forDay(exerciseActivity.level, exerciseActivity.day, exerciseActivity.workoutId);
            case 4:
                String str5 = ExerciseActivity.KEY_STATE;
                String stringExtra = exerciseActivity.getIntent().getStringExtra(BindingMessageBuilder.build("", ""));
                // A missing string extra becomes an empty string, so callers never receive null
                // here.
                return stringExtra != null ? stringExtra : "";
            case 5:
                String str6 = ExerciseActivity.KEY_STATE;
                String stringExtra2 = exerciseActivity.getIntent().getStringExtra(BindingMessageBuilder.build("", ""));
                return stringExtra2 != null ? stringExtra2 : "";
            case 6:
                String str7 = ExerciseActivity.KEY_STATE;
                String stringExtra3 = exerciseActivity.getIntent().getStringExtra(BindingMessageBuilder.build("", ""));
                return stringExtra3 != null ? stringExtra3 : "";
            default:
                BackgroundScope scope = BackgroundScope.INSTANCE;
                // This is set before the save steps and outside the try, so it stays true even
                // when saving fails.
                exerciseActivity.skipSave = true;
                long currentTimeMillis = System.currentTimeMillis();
                ExerciseData progress = exerciseActivity.exerciseData;
                long planWorkoutId = CollectorHandle.planWorkoutId(exerciseActivity.level, exerciseActivity.workoutId);
                int day = exerciseActivity.day;
                long startTime = exerciseActivity.startTimeMillis;
                // The end time is the moment of saving, and the total count is the size of the
                // action list. A run stopped at index 3 of 10 actions records currentIndex 3 with
                // total 10.
                Workout workout = new Workout(planWorkoutId, day, startTime, currentTimeMillis, progress.exerciseTime, progress.restTime, progress.currentIndex, progress.actionList.size(), progress.calories);
                try {
                    LoaderBuilder loader = WorkoutRepository.database;
                    // With no database the insert is skipped, but the cache, recent list, settings
                    // and file saving still run.
                    if (loader != null) {
                        ((WorkoutDao) loader.dao).insert(workout);
                    }
                    WorkoutCache cache = WorkoutCache.INSTANCE;
                    WorkoutCache.lastWorkout.setValue(cache, WorkoutCache.properties[2], workout);
                    long recentId = CollectorHandle.planWorkoutId(exerciseActivity.level, exerciseActivity.workoutId);
                    int recentDay = exerciseActivity.day;
                    boolean isPlan = CollectorHandle.isPlan(exerciseActivity.workoutId);
                    // Non-plan workouts get -1.0f as plan progress and -1 as level index in the
                    // recent entry, in place of computed values.
                    float planProgress = isPlan ? ProgressCalculator.planProgress(exerciseActivity.level, exerciseActivity.workoutId) : -1.0f;
                    isPlan = CollectorHandle.isPlan(exerciseActivity.workoutId);
                    WorkoutRepository.addRecent(new RecentWorkout(recentId, recentDay, currentTimeMillis, planProgress, isPlan ? RecordHelper.levelIndex(CollectorHandle.planWorkoutId(exerciseActivity.level, exerciseActivity.workoutId)) : -1));
                    SyncSettings prefs = SyncSettings.INSTANCE;
                    KProperty[] props = SyncSettings.PROPERTIES;
                    // Both interrupted-workout settings are reset, to an empty string and 0L. This
                    // happens only after the database, cache and recent-list updates have
                    // succeeded.
                    SyncSettings.interruptedWorkout.setValue(prefs, props[0], "");
                    SyncSettings.lastWorkoutTime.setValue(prefs, props[3], 0L);
                    FileHelpers.saveWorkout(workout);
                    isPlan = CollectorHandle.isPlan(exerciseActivity.workoutId);
                    long j = exerciseActivity.workoutId;
                    int i = exerciseActivity.day;
                    // Plan workouts also log day and plan progress. Other workouts log only id and
                    // day, for example "[Workout] event=db_save_ok workoutId=5 day=2".
                    if (isPlan) {
                        RecordConfig config = RecordHelper.config;
                        StringBuilder sb = new StringBuilder();
                        sb.append("[Workout] event=db_save_ok workoutId=");
                        sb.append(j);
                        sb.append(" day=");
                        sb.append(i);
                        sb.append(" dayProgress=");
                        sb.append(ProgressCalculator.dayProgress(i, exerciseActivity.level, j));
                        sb.append(" planProgress=");
                        sb.append(ProgressCalculator.planProgress(exerciseActivity.level, exerciseActivity.workoutId));
                        App app = AppHolder.instance;
                        // Without an App instance the log line is dropped, and the save itself is
                        // unaffected.
                        if (app != null) {
                            Dispatcher dispatcher = DispatcherProvider.DEFAULT;
                            CoroutineBuilders.launch(scope, ContextHolder.background, new LogEvent(app, true, true, sb.toString(), null), 2);
                        }
                    } else {
                        String line = "[Workout] event=db_save_ok workoutId=" + j + " day=" + i;
                        App app = AppHolder.instance;
                        if (app != null) {
                            Dispatcher dispatcher = DispatcherProvider.DEFAULT;
                            CoroutineBuilders.launch(scope, ContextHolder.background, new LogEvent(app, true, true, line, null), 2);
                        }
                    }
                } catch (Throwable th) {
                    long j2 = exerciseActivity.workoutId;
                    int i2 = exerciseActivity.day;
                    String message = th.getMessage();
                    String line = StringHelpers.appendToString(new StringBuilder("[Workout] event=db_save_error workoutId=").append(j2).append(" day=").append(i2), " msg=", message);
                    App app = AppHolder.instance;
                    if (app != null) {
                        Dispatcher dispatcher = DispatcherProvider.DEFAULT;
                        CoroutineBuilders.launch(scope, ContextHolder.background, new LogEvent(app, true, true, line, null), 2);
                    }
                }
                // The recording branch returns Unit whether saving succeeded or failed.
                return Unit.INSTANCE;
        }
    }
}
