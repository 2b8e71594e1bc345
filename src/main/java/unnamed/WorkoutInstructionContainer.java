package unnamed;

import evbevex.workoutplanner.weightloss.feature.instruction.WorkoutInstructionActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The workout-instruction screen's adjust-difficulty button (kind 0): the day's workout is loaded and the difficulty
 * question opens for it (WorkoutInstructionCoroutine 0).
 */
public final class WorkoutInstructionContainer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutInstructionActivity activity;
    public final int kind;

    public WorkoutInstructionContainer(WorkoutInstructionActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new WorkoutInstructionContainer(activity, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WorkoutInstructionContainer) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return new WorkoutInstructionCoroutine(activity, this, 0).invokeSuspend(result);
    }
}
