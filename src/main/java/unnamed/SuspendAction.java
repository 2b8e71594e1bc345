package unnamed;

import evbevex.workoutplanner.weightloss.feature.guide.GuideIapActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Work a screen starts in its lifecycle scope, by kind. 22: the guide premium page loads its offer's prices. */
public final class SuspendAction implements Function2 {
    public final Object target;
    public final Continuation continuation;
    public final int kind;

    public SuspendAction(Object target, Continuation continuation, int kind) {
        this.target = target;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (kind == 22) {
            ((GuideIapActivity) target).getViewModel().loadPrices();
        }
        return Unit.INSTANCE;
    }
}
