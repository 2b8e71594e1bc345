package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;

/** Runs when MainActivity is resumed after the notification settings page: answers whether notifications are now on (kind 0). */
public final class PermissionResultBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final CancellableContinuation continuation;
    public final int kind;

    public PermissionResultBlock(MainActivity activity, CancellableContinuation continuation, Continuation completion, int kind) {
        super(2, completion);
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PermissionResultBlock(this.activity, this.continuation, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PermissionResultBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        MainActivity.resumeIfActive(this.activity, this.continuation, NotificationPermissions.isNotificationEnabled(this.activity));
        return Unit.INSTANCE;
    }
}
