package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The step that MainActivity's startup flows run once the screen is resumed again (Preconditions2.awaitState): none, they go on after it. */
public final class LifecycleWaiter implements Function0<Unit> {
    public final int kind;

    public LifecycleWaiter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
