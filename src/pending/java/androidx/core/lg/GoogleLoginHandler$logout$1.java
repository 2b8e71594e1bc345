package androidx.core.lg;

import i.i.b.c.l.f;

public final class GoogleLoginHandler$logout$1<TResult> implements f<Void> {
    public static final GoogleLoginHandler$logout$1 INSTANCE = new GoogleLoginHandler$logout$1<>();

    @Override
    public final void onSuccess(Void result) {
        LoginLog.INSTANCE.d("google logout success");
    }
}
