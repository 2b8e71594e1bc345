package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block the workout view model launches when it is made (kind 1): the result screen's state takes the workout just
 * finished, as the workout screen's save left it (WorkoutCache.lastWorkout); without one it keeps its empty workout.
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
        Object last = kind == 1 ? WorkoutCache.lastWorkout.getValue(WorkoutCache.INSTANCE, WorkoutCache.properties[2]) : null;
        if (viewModel instanceof WorkoutViewModel && last instanceof com.zaldadex.workout.data.model.Workout) {
            kotlinx.coroutines.flow.MutableStateFlow flow = ((WorkoutViewModel) viewModel).state.stateFlow;
            WorkoutUiState now = (WorkoutUiState) flow.getValue();
            flow.setValue(new WorkoutUiState((com.zaldadex.workout.data.model.Workout) last, now.level, now.flag1, now.flag2, now.flag3, now.flag4));
        }
        return Unit.INSTANCE;
    }
}
