package androidx.core.lg;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginHandler$logout$2 implements OnFailureListener {
    public static final GoogleLoginHandler$logout$2 INSTANCE = new GoogleLoginHandler$logout$2();

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LoginLog.INSTANCE.e(new StringBuilder().append("google logout fail ").append(it.getMessage()).toString());
    }
}
