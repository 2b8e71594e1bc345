package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The main screen's startup step goes on with "yes": kind 0 when the consent form closed, kind 1 when the
 * notification prompt was accepted (MainStartupCoroutine's two waits).
 */
public final class LaunchCallback implements Function0<Unit> {
    public final AppActivity activity;
    public final CancellableContinuation continuation;
    public final int kind;

    public LaunchCallback(AppActivity activity, CancellableContinuation continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (continuation.isActive() && activity.isFlowActive()) {
            continuation.resumeWith(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
