package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/** The main screen's notification prompt closed without "yes": its startup step goes on with "no". */
public final class DismissCallback implements Function0<Unit> {
    public final AppActivity activity;
    public final CancellableContinuation continuation;
    public final int kind;

    public DismissCallback(AppActivity activity, CancellableContinuation continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (continuation.isActive() && activity.isFlowActive()) {
            continuation.resumeWith(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
