package androidx.core.lg;

import i.i.b.c.l.e;

import n0.l.b.g;

public final class GoogleLoginHandler$logout$2 implements e {
    public static final GoogleLoginHandler$logout$2 INSTANCE = new GoogleLoginHandler$logout$2();

    @Override
    public final void onFailure(Exception it) {
        g.f(it, "it");
        LoginLog.INSTANCE.e(new StringBuilder().append("google logout fail ").append(it.getMessage()).toString());
    }
}
