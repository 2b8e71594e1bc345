/*
 * Kotlin suspend lambda that runs a RefreshLambda block on the IO dispatcher via withContext,
 * passing it the stored timeout and count. The two variants differ only in the variant number
 * handed to RefreshLambda: 1 for variant 0 and 2 for any other. invoke builds a fresh copy through
 * create and drives it with invokeSuspend, whose state field records where to resume after
 * suspension.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 before the IO call, 1 after it resumes; any other value reaches the default
     * branch.
     */
    public int state;
    public final int variant;
    public final long timeoutMillis;
    public final int count;

    public RefreshSuspendLambda(long timeoutMillis, int count, ContinuationImpl continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.timeoutMillis = timeoutMillis;
        this.count = count;
    }

    @Override
    public final ContinuationImpl create(Object value, ContinuationImpl continuation) {
        // Each invocation gets a new instance that carries over timeout, count and variant with
        // the new continuation, so its state starts again at 0.
        switch (this.variant) {
            case 0:
                return new RefreshSuspendLambda(this.timeoutMillis, this.count, continuation, 0);
            default:
                return new RefreshSuspendLambda(this.timeoutMillis, this.count, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                // Starts the fresh copy with Unit as the initial result; the scope argument is not
                // passed on.
                return ((RefreshSuspendLambda) create((CoroutineScope) scope, (ContinuationImpl) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((RefreshSuspendLambda) create((CoroutineScope) scope, (ContinuationImpl) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        StringPrefs.throwOnFailure(result);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        CoroutineDispatcher io = Dispatchers.getIO();
                        RefreshLambda block = new RefreshLambda(this.timeoutMillis, this.count, null, 1);
                        // State is set before withContext so that when the suspended call resumes,
                        // invokeSuspend enters case 1 instead of launching the block again.
                        this.state = 1;
                        // If withContext suspends, the COROUTINE_SUSPENDED marker is passed up to
                        // the caller; if it finished at once, control breaks out and Unit is
                        // returned.
                        if (CoroutineLauncher.withContext(io, block, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // On resumption, the result carries the block's outcome, and
                        // throwOnFailure rethrows if it failed.
                        StringPrefs.throwOnFailure(result);
                        break;
                    default:
                        // An unexpected state logs a resolved message and returns null instead of
                        // Unit.
                        Logger4.processLog(StringResolver.resolve("", ""));
                        return null;
                }
                return Unit.INSTANCE;
            }
            default: {
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.state) {
                    case 0:
                        StringPrefs.throwOnFailure(result);
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        CoroutineDispatcher io = Dispatchers.getIO();
                        RefreshLambda block = new RefreshLambda(this.timeoutMillis, this.count, null, 2);
                        this.state = 1;
                        if (CoroutineLauncher.withContext(io, block, this) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        StringPrefs.throwOnFailure(result);
                        break;
                    default:
                        Logger4.processLog(StringResolver.resolve("", ""));
                        return null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
