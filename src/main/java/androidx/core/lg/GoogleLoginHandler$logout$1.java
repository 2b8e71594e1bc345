package androidx.core.lg;

import com.google.android.gms.tasks.OnSuccessListener;

public final class GoogleLoginHandler$logout$1<TResult> implements OnSuccessListener<Void> {
    public static final GoogleLoginHandler$logout$1 INSTANCE = new GoogleLoginHandler$logout$1<>();

    @Override
    public final void onSuccess(Void result) {
        LoginLog.INSTANCE.d("google logout success");
    }
}
