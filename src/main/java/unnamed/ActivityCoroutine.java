package unnamed;

import evbevex.workoutplanner.weightloss.feature.editplan.ReplaceExerciseActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** ReplaceExerciseActivity's start (kind 1): the search box starts without focus, so no keyboard covers the list. */
public final class ActivityCoroutine implements Function2 {
    public final ReplaceExerciseActivity activity;
    public final int kind;

    public ActivityCoroutine(ReplaceExerciseActivity activity, Continuation continuation, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        activity.getBinding().searchView.clearFocus();
        return Unit.INSTANCE;
    }
}
