/*
 * Loads a list on the IO dispatcher and hands it to the activity's adapter, written as a
 * two-argument suspend lambda driven by a label state machine. invoke builds a fresh instance
 * through create and runs invokeSuspend on it. The first pass (label 0) switches to IO with a
 * TaskContinuation bound to the activity and may suspend there. The resumed pass (label 1)
 * receives the list as its argument. Both paths end with setNewData on the adapter, which runs
 * after withContext has returned to the caller's context.
 */
package evbevex.workoutplanner.weightloss.feature.workouts;

import java.util.List;

import unnamed.ActionMetaState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.FeatureFlags;
import unnamed.StringUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.TaskContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FastWorkoutsDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the resumable body: 0 before the IO call, 1 once it has been started; any other
     * value makes invokeSuspend fail.
     */
    public int label;
    public final FastWorkoutsActivity activity;

    public FastWorkoutsDataLoader(FastWorkoutsActivity fastWorkoutsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fastWorkoutsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FastWorkoutsDataLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FastWorkoutsDataLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj is the resume value: unused on the first pass, the loaded list on resumption, and
        // passed to FeatureFlags.check on both paths before use.
        int i = this.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FastWorkoutsActivity activity = this.activity;
        if (i != 0) {
            if (i != 1) {
                ActionMetaState.fail(StringUtils.text("", ""));
                return null;
            }
            FeatureFlags.check(obj);
        } else {
            FeatureFlags.check(obj);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
            TaskContinuation taskContinuation = new TaskContinuation(activity, null, 10);
            // The label is set before withContext, so a resume after suspension enters the label 1
            // branch instead of starting the load again.
            this.label = 1;
            obj = CoroutineBuilders.withContext(defaultDispatcher, taskContinuation, this);
            // On suspension the marker goes back to the caller, and this method is called again
            // later with the list as obj.
            if (obj == suspended) {
                return suspended;
            }
        }
        // Reached either directly, when withContext completed without suspending, or on the label
        // 1 resume.
        List list = (List) obj;
        activity.getAdapter().getValue().setNewData(list);
        return Unit.INSTANCE;
    }
}
