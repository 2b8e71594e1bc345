package unnamed;

import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;

import kotlin.jvm.functions.Function0;

/**
 * ReplaceExerciseActivity's lazy values: 0 the id of the action to replace (the edit screen's extra, -1 without one),
 * 1 the rows' binder on the workout of all exercises.
 */
public final class LazyProvider implements Function0 {
    public final ReplaceExerciseActivity activity;
    public final int kind;

    public LazyProvider(ReplaceExerciseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return activity.getIntent().getIntExtra(StringUtils.decode("", ""), -1);
        }
        return new ActionReplaceAdapter(WorkScheduler.INSTANCE.currentWorkout(), new MultiCallbackHolder(activity, 0), new ActionCheckProvider(activity, 6));
    }
}
