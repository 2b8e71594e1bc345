/*
 * Wraps another pa7 and forwards each overridden call, arguments unchanged, to the delegate b,
 * returning its result.
 */
package unnamed;

public abstract class xy2 extends pa7 {
    /**
     * Delegate fixed at construction. The final forwarders cannot be overridden, while b, f, l and
     * m can be, to change those answers.
     */
    public final pa7 b;

    public xy2(pa7 delegate) {
        this.b = delegate;
    }

    @Override
    public final int a(boolean flag) {
        return b.a(flag);
    }

    @Override
    public int b(Object value) {
        return b.b(value);
    }

    @Override
    public final int c(boolean flag) {
        return b.c(flag);
    }

    @Override
    public final int e(int index, int mode, boolean flag) {
        return b.e(index, mode, flag);
    }

    @Override
    public la7 f(int index, la7 target, boolean flag) {
        return b.f(index, target, flag);
    }

    @Override
    public final int h() {
        return b.h();
    }

    @Override
    public final int k(int index, int mode) {
        return b.k(index, mode);
    }

    @Override
    public Object l(int index) {
        return b.l(index);
    }

    @Override
    public na7 m(int index, na7 target, long offset) {
        return b.m(index, target, offset);
    }

    @Override
    public final int o() {
        return b.o();
    }
}
