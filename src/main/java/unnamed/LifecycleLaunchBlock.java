package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// A coroutine block launched in a screen's lifecycle scope that runs the screen's action (kind 0).
public final class LifecycleLaunchBlock implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final CoroutineScope scope;
    public final Function2 action;
    public final int kind;

    public LifecycleLaunchBlock(CoroutineScope scope, Function2 action, Continuation<?> completion, int kind) {
        this.scope = scope;
        this.action = action;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super kotlin.Unit> continuation) {
        return action.invoke(coroutineScope, continuation);
    }
}
