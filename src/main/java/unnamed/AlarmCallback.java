package unnamed;

import evbevex.workoutplanner.weightloss.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/** Ends MainActivity.requestExactAlarmPermission: resumes its waiting continuation (kind 1). */
public final class AlarmCallback implements Function0<Unit> {
    public final MainActivity activity;
    public final CancellableContinuation continuation;
    public final int kind;

    public AlarmCallback(MainActivity activity, CancellableContinuation continuation, int kind) {
        this.activity = activity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        MainActivity.resumeIfActive(this.activity, this.continuation, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
