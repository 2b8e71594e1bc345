package androidx.core.content.scope;

import androidx.lifecycle.LifecycleOwner;

import h0.a.a.o;
import h0.a.c0;
import h0.a.k0_2;
import h0.a.y;

import n0.f;
import n0.i.c;
import n0.l.a.p;
import n0.l.b.e;
import n0.l.b.g;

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
    public ActionScope(LifecycleOwner owner, y dispatcher) {
        super(owner, checkDispatcher(dispatcher));
    }

    // bit 1 of mask drops the owner, bit 2 falls back to the default dispatcher
    public ActionScope(LifecycleOwner owner, y dispatcher, int mask, e marker) {
        this((mask & 1) != 0 ? null : owner, (mask & 2) != 0 ? defaultDispatcher() : dispatcher);
    }

    private static y checkDispatcher(y dispatcher) {
        g.f(dispatcher, "dispatcher");
        return dispatcher;
    }

    private static y defaultDispatcher() {
        y main = k0_2.a_4;
        return o.b;
    }

    @Override
    public ActionScope launch(p<? super c0, ? super c<? super f>, ? extends Object> block) {
        g.f(block, "block");
        super.launch(block);
        return this;
    }

    public ActionScope() {
        this(null, null, 3, null);
    }
}
