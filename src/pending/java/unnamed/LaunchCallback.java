package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The main screen's startup step goes on with "yes": kind 0 when the consent form closed, kind 1 when the
 * notification prompt was accepted (MainStartupCoroutine's two waits).
 */
public final class LaunchCallback implements Function0<Unit> {
    public final MainActivity activity;
    public final CancellableContinuation continuation;
    public final int kind;

    public LaunchCallback(MainActivity activity, CancellableContinuation continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        MainActivity.resumeIfActive(activity, continuation, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
