package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Runs when the main screen resumes (kind 0): asks Google Play again whether an update is available or downloaded. */
public final class UpdateCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public UpdateCheckTask(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateCheckTask(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateCheckTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        AppUpdateManager.requestUpdateCheck();
        return Unit.INSTANCE;
    }
}
