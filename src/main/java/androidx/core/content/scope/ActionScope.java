package androidx.core.content.scope;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 和某个特定生命周期绑定的协程作用域
 */
public final class ActionScope extends AndroidScope {
    /**
     * Constructs a new scope with a [LifecycleOwner].
     *
     * @param owner [LifecycleOwner] which is attached to this scope
     * @param dispatcher [CoroutineDispatcher] context of this scope
     */
    public ActionScope(LifecycleOwner owner, CoroutineDispatcher dispatcher) {
        super(owner, checkDispatcher(dispatcher));
    }

    // bit 1 of mask drops the owner, bit 2 falls back to the default dispatcher
    public ActionScope(LifecycleOwner owner, CoroutineDispatcher dispatcher, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : owner, (mask & 2) != 0 ? defaultDispatcher() : dispatcher);
    }

    private static CoroutineDispatcher checkDispatcher(CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return dispatcher;
    }

    private static CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getMain().getImmediate();
    }

    @Override
    public ActionScope launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        super.launch(block);
        return this;
    }

    public ActionScope() {
        this(null, null, 3, null);
    }
}
