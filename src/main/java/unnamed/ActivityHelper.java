package unnamed;

import kotlin.ResultKt;

/** Merged static helpers: the coroutine result check, handed on to the Kotlin stdlib. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
