/*
 * Holds the suspended state of MainActivity.checkPermissionFlow as a Kotlin coroutine
 * continuation. The saved fields keep values across suspension, and invokeSuspend stores the
 * resumed value in result and sets the sign bit of state before re-entering checkPermissionFlow
 * with this same object.
 */
package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class MainActivityContinuation extends ContinuationImpl {
    public long savedLong;
    public int savedInt;
    public Object result;
    public int state;
    public final MainActivity activity;
    public MainActivity savedActivity;

    public MainActivityContinuation(MainActivity mainActivity, Continuation completion) {
        super(completion);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        KProperty[] properties = MainActivity.delegatedProperties;
        return this.activity.checkPermissionFlow(this);
    }
}
