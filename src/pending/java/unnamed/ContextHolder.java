package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    static {
        new ThreadLocal();
    }

    public ContextHolder(Context context, ContextOptions options) {
        this.context = context;
    }
}
