/*
 * Coroutine body that loads the workout for the activity's plan time, week and day and stores it,
 * with its action list, on the activity. Kind 0 only loads. Kind 1 first clears that day's saved
 * workout value, marks the progress store as changed and resets progress to 0 when the plan day is
 * today, then loads. create builds a fresh instance of the same kind for each run, so no state is
 * kept between runs except what is written to the activity.
 */
package unnamed;

import androidx.lifecycle.data.vo.ActionListVo;
import androidx.lifecycle.data.vo.WorkoutVo;

import evbevex.workoutplanner.weightloss.feature.editplan.EditWorkoutActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

public final class WorkoutLoadCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final EditWorkoutActivity activity;

    public WorkoutLoadCoroutine(EditWorkoutActivity editWorkoutActivity, Continuation continuation, int kind) {
        // Arity 2 matches invoke, which takes a coroutine scope and a continuation.
        super(2, continuation);
        this.kind = kind;
        this.activity = editWorkoutActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new WorkoutLoadCoroutine(this.activity, continuation, 0);
            default:
                return new WorkoutLoadCoroutine(this.activity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuationArg) {
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) continuationArg;
                WorkoutLoadCoroutine coroutine = (WorkoutLoadCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend never suspends and always returns Unit, so invoke runs the fresh
                // copy directly and returns Unit itself.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) continuationArg;
                WorkoutLoadCoroutine coroutine = (WorkoutLoadCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        List emptyList = EmptyList.INSTANCE;
        EditWorkoutActivity editWorkoutActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                FeatureFlags.throwOnFailure(obj);
                IapManager companion = EditWorkoutActivity.Companion;
                WorkoutVo workoutVo = AppHolder.loadWorkout(editWorkoutActivity, editWorkoutActivity.getPlanTime(), editWorkoutActivity.getWeekNo(), editWorkoutActivity.getDayNo());
                // A null workout leaves the activity's earlier workoutVo and actionList as they
                // were. A workout without a data list gets the shared empty list, so actionList is
                // never set to null.
                if (workoutVo != null) {
                    editWorkoutActivity.workoutVo = workoutVo;
                    List<ActionListVo> list = workoutVo.getDataList();
                    editWorkoutActivity.actionList = list != null ? list : emptyList;
                }
                return unit;
            }
            default: {
                FeatureFlags.throwOnFailure(obj);
                WorkoutProgressStore store = WorkoutProgressStore.INSTANCE;
                IapManager companion = EditWorkoutActivity.Companion;
                long planTime = editWorkoutActivity.getPlanTime();
                int dayNo = editWorkoutActivity.getDayNo();
                int weekNo = editWorkoutActivity.getWeekNo();
                // The day timestamp is the start of the plan day moved forward by dayNo days; for
                // example, dayNo 2 gives the start of the plan day plus two days. This timestamp
                // and weekNo make up both store keys.
                long dayTime = TimeUtils.plusDays(dayNo, TimeUtils.startOfDay(planTime));
                String workoutKey = WorkoutProgressStore.workoutKey(weekNo, dayTime);
                // Saves an empty string under the workout key for that day.
                TaskRunner.run(new SaveValueTask(store, workoutKey, "", null, 16));
                WorkoutProgressStore.changed = true;
                // Progress is set to the string "0" only when the plan time is today; other days
                // keep their stored progress.
                if (TimeUtils.isToday(planTime)) {
                    String progressKey = WorkoutProgressStore.progressKey(weekNo, dayTime);
                    String zero = String.valueOf(0);
                    TaskRunner.run(new SaveValueTask(store, progressKey, zero, null, 16));
                }
                // Loads again after the values are reset and handles the result the same way as
                // kind 0.
                WorkoutVo workoutVo = AppHolder.loadWorkout(editWorkoutActivity, editWorkoutActivity.getPlanTime(), editWorkoutActivity.getWeekNo(), editWorkoutActivity.getDayNo());
                if (workoutVo != null) {
                    editWorkoutActivity.workoutVo = workoutVo;
                    List<ActionListVo> list = workoutVo.getDataList();
                    editWorkoutActivity.actionList = list != null ? list : emptyList;
                }
                return unit;
            }
        }
    }
}
