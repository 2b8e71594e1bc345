package unnamed;

import kotlin.coroutines.Continuation;

/** The coroutine delay under the name the merged suspend blocks call it by. */
public final class DelayUtils {
    private DelayUtils() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return CoroutineLauncher.delay(timeMillis, continuation);
    }
}
