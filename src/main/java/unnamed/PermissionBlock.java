package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Asks for exact alarms (kind 2): opens the system page, then hands on to the callback. */
public final class PermissionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Function0 callback;
    public final int kind;

    public PermissionBlock(MainActivity activity, Function0 callback, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PermissionBlock(this.activity, this.callback, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PermissionBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        PermissionHelper.requestAlarmsPermission(this.activity);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
