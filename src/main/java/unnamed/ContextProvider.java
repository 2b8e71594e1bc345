package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Hands out the application context of the context it was made with (kind 2: for a lazily made holder). */
public final class ContextProvider implements Function0<Object> {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return context.getApplicationContext();
    }
}
