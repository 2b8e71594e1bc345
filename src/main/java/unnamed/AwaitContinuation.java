package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State of MainActivity.awaitNotificationState while it waits on the permission channel; activity is the saved one. */
public final class AwaitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public MainActivity activity;
    public final MainActivity owner;

    public AwaitContinuation(MainActivity owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return MainActivity.awaitNotificationState(this.owner, this);
    }
}
