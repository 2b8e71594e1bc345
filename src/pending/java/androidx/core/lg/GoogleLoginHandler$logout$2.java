package androidx.core.lg;

import i.i.b.c.l.e;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginHandler$logout$2 implements e {
    public static final GoogleLoginHandler$logout$2 INSTANCE = new GoogleLoginHandler$logout$2();

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LoginLog.INSTANCE.e(new StringBuilder().append("google logout fail ").append(it.getMessage()).toString());
    }
}
