/*
 * Registers a select clause on a DeferredJob's await. invoke reads the job state in a loop. A
 * finished job writes its result straight into the registration: a CompletedFailure is passed on
 * boxed, and any other value is unboxed first. An unfinished job is started and given a completion
 * handler whose disposable is kept on the registration. The function always returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;

public final class AwaitRegistrationFunction extends FunctionRef implements TriFunction {
    /**
     * Shared instance of arity 3 that refers to DeferredJob's onAwaitInternalRegFunc; only the
     * first two arguments are used.
     */
    public static final AwaitRegistrationFunction INSTANCE = new AwaitRegistrationFunction(3, DeferredJob.class, "onAwaitInternalRegFunc",
            "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public AwaitRegistrationFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DeferredJob job = (DeferredJob) obj;
        SelectRegistration registration = (SelectRegistration) obj2;
        AtomicReferenceFieldUpdater stateUpdater = DeferredJob.STATE;
        while (true) {
            Object state = job.getState();
            if (!(state instanceof IncompleteState)) {
                registration.result = !(state instanceof CompletedFailure) ? Internals.unboxState(state) : state;
            } else {
                // retry until the job has been started
                if (job.startInternal(state) < 0) {
                    continue;
                }
                // The disposable is stored so the select can detach the handler if another clause
                // wins.
                registration.disposable = ProgressState.invokeOnCompletion(job, true, new SelectCompletionHandler(job, registration));
            }
            return Unit.INSTANCE;
        }
    }
}
