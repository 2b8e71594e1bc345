/*
 * Stores the Android Context given to its constructor in a public final field and exposes one
 * static coroutine context shared by every instance.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context context;
    /** The background context for blocking work (ExerciseExtrasSupplier): Dispatchers.IO. */
    public static final kotlin.coroutines.CoroutineContext background = kotlinx.coroutines.Dispatchers.getIO();

    static {
        new ThreadLocal();
    }

    public ContextHolder(Context context, ContextOptions options) {
        this.context = context;
    }
}
