package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click that the view takes so it doesn't reach the views below (ReplaceExerciseActivity's top bar, kind 19). */
public final class IdClickListener implements Function1 {
    public final int kind;

    public IdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
