package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Sends the notification permission's answer to MainActivity's allowChannel, where checkPermissionFlow waits (kind 0). */
public final class PermissionResultSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity activity;
    public final Object value;
    public final int kind;

    public PermissionResultSender(MainActivity activity, Object value, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PermissionResultSender(this.activity, this.value, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PermissionResultSender) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        if (this.label == 0) {
            this.label = 1;
            if (this.activity.allowChannel.send(this.value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
