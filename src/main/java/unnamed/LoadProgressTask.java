package unnamed;

import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The workout-instruction screen's check of the day's exercise resources once its list shows (DataProviderInitializer
 * 29): with resources missing for the play mode the start button offers the download (page state 1), else it is ready.
 */
public final class LoadProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int day;
    public final int level;
    public final long workoutId;
    public final InstructionViewModel state;
    public final WorkoutInstructionActivity activity;

    public LoadProgressTask(int day, int level, long workoutId, Continuation continuation, InstructionViewModel state,
            WorkoutInstructionActivity activity) {
        super(2, continuation);
        this.day = day;
        this.level = level;
        this.workoutId = workoutId;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadProgressTask(day, level, workoutId, completion, state, activity);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadProgressTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        boolean missing = activity.checkPremiumAccess();
        state.resourcesReady = !missing;
        state.pageState.postValue(new PageState(missing ? 1 : 0, 0));
        return Unit.INSTANCE;
    }
}
