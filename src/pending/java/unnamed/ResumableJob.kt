/*
 * Stores the arguments for one of two suspend blocks, and the constructor used fixes the mode: the
 * counter form sets 1, the params form sets 0. run casts its receiver to the type its branch
 * needs, so mode 0 requires a CollectorContext and any other mode an ActionCallback, else a
 * ClassCastException follows.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// Suspend block with two variants: mode 0 runs the gesture/settings block in the given scope,
// any other mode fetches a count, forwards the value and optionally records a snapshot.
class ResumableJob private constructor(
    val mode: Int,
    val flag: Boolean,
    val params: AdRequestParams?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) {
    constructor(counter: CountHolder, context: ActionContext, value: Any?, flag: Boolean) :
        this(1, flag, null, counter, context, value)

    constructor(
        flag: Boolean,
        params: AdRequestParams,
        first: StateHolder,
        second: StateHolder,
        third: StateHolder,
    ) : this(0, flag, params, first, second, third)

    suspend fun run(receiver: Any?) {
        when (mode) {
            0 -> runSettings(receiver as CollectorContext)
            else -> runCounted(receiver as ActionCallback)
        }
    }

    private suspend fun runSettings(scope: CollectorContext) {
        // The request gets no fourth holder; the third holder goes into the result instead.
        val request = SettingsRequest(flag, params as AdRequestParams, first as StateHolder, second as StateHolder, null)
        val result = SettingsResult(0, third as StateHolder, flag)
        val defaultHandler = DefaultHandlers.noOp
        val holder = ScopeHolder(scope as CoroutineContext)
        val parallel = ParallelBlock(holder, request, result, null, 15)
        ConnectivityUtil.launchBlock(scope, parallel)
    }

    private suspend fun runCounted(callback: ActionCallback) {
        val context = second as ActionContext
        val counter = first as CountHolder
        val source = context.counter()
        // Whatever fetchCount returns must be a Number; fractions are truncated toward zero by
        // toInt.
        counter.count = (source.fetchCount() as Number).toInt()
        callback.emitValue(third)
        if (flag) {
            val sink: MultiTypeHolder = context.snapshotSink
            // A null value hashes to 0 in the snapshot.
            val hash = third?.hashCode() ?: 0
            val count = counter.count
            sink.mergeState(ActionSnapshot(hash, count, third))
        }
    }
}
