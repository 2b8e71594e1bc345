package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block the workout screen launches in its lifecycle scope on a fresh start (`new PrefetchTask(2, null, 4)`): it
 * takes nothing from the screen and no file shows what kind 4 fetches ahead, so it only completes.
 */
public final class PrefetchTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int arity;
    public final int kind;

    public PrefetchTask(int arity, Continuation<?> continuation, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
