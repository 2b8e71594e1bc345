/*
 * Wraps one loader call as a suspend block that takes a coroutine scope, so it can be handed to a
 * coroutine builder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that runs [RequestLoader.execute] for [request] with the given [mode];
 * in mode 0 the result is checked to be a [LoadResult].
 */
class DataLoadCoroutine(
    val loader: RequestLoader,
    val request: LoadRequest,
    val mode: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode) {
            // Any other result type throws ClassCastException here; every other mode value runs as
            // mode 1, unchecked.
            0 -> RequestLoader.execute(loader, request, 0) as LoadResult
            else -> RequestLoader.execute(loader, request, 1)
        }
    }
}
