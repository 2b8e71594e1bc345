package unnamed;

import com.cylalor.workouthelper.vo.WorkoutVo;

import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The workout screen's blocks (run in its lifecycle scope), by kind: 3 starts the workout — the workout, day, level
 * and start exercise that its opener put in the intent, the workout's data, the running workout (`exerciseData`) and
 * its pages (ExerciseHelper, from the ready page); 2 ends it (the pages stop following the workout).
 */
public final class ExerciseLaunchBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ExerciseActivity activity;
    public final int kind;

    public ExerciseLaunchBlock(ExerciseActivity activity, Continuation<?> continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        ExerciseActivity activity = this.activity;
        if (kind == 2) {
            if (activity.fragmentHelper != null) {
                activity.fragmentHelper.release();
            }
            return Unit.INSTANCE;
        }
        android.content.Intent intent = activity.getIntent();
        activity.workoutId = intent.getLongExtra(StringUtils.decode("", ""), activity.workoutId);
        activity.day = intent.getIntExtra(StringUtils.decode("", ""), activity.day);
        activity.level = intent.getIntExtra(StringUtils.decode("", ""), activity.level);
        int startIndex = intent.getIntExtra(StringUtils.decode("", ""), 0);
        WorkoutVo workout = AppHolder.loadWorkout(activity, activity.workoutId, activity.day, activity.level);
        if (workout == null || workout.getDataList() == null || workout.getDataList().isEmpty()) {
            activity.finish();
            return Unit.INSTANCE;
        }
        activity.workoutVo = workout;
        activity.exerciseData = new ExerciseData(workout, startIndex, startIndex);
        activity.fragmentHelper = new ExerciseHelper(activity);
        activity.fragmentHelper.showReady();
        return Unit.INSTANCE;
    }
}
