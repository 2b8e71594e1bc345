package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State of MainActivity.requestNotificationPermission while it waits for the answer. */
public final class NotificationPermissionContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MainActivity activity;

    public NotificationPermissionContinuation(MainActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return MainActivity.requestNotificationPermission(this.activity, this);
    }
}
