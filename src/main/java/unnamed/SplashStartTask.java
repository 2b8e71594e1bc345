package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The splash's start without an ad (new users, the guide comes next): it keeps the splash for its minimum
 * time (minSplashDuration from startTime), then goes on to the next screen.
 */
public final class SplashStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    public final int kind;
    public int label;

    public SplashStartTask(SplashActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashStartTask(activity, continuation, kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashStartTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (label == 0) {
            label = 1;
            long wait = activity.minSplashDuration - (System.currentTimeMillis() - activity.startTime);
            if (wait > 0 && DelayKt.delay(wait, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        if (!activity.isFinishing()) {
            activity.navigateNext();
        }
        return Unit.INSTANCE;
    }
}
