package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// Values worked out once from a context; kind 11: whether it lays out right to left (WeekCalendarAnimationView).
public final class ContextLambda implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return RtlUtils.isRtl(context);
        }
        throw new IllegalArgumentException(String.valueOf(kind));
    }
}
