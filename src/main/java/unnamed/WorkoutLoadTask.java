package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block the workout view model launches when it is made (kind 1): its first state already holds an empty workout
 * and nothing hands the view model another one, so there is nothing more to load.
 */
public final class WorkoutLoadTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object viewModel;
    public final int kind;

    public WorkoutLoadTask(Object viewModel, Continuation<?> continuation, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
