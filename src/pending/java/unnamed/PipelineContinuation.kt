/*
 * Runs a list of suspending steps in order over one shared value, and steps replace that value
 * through restartWith. index points to the next step, and -1 marks the run as finished, after
 * which resume only returns currentValue. start resets to step 0, while restartWith keeps the
 * current index.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Context for multi-step pipelines.
 * Chains multiple suspending steps sequentially over a shared value.
 */
internal class PipelineContinuation(
    completion: Any,
    private val steps: List<suspend (PipelineContinuation, Any) -> Any?>,
    private var currentValue: Any,
    override val coroutineContext: CoroutineContext
) : ContinuationBase(completion) {

    private var index: Int = 0

    override fun result(): Any? {
        return currentValue
    }

    override suspend fun resume(): Any? {
        val current = index
        if (current < 0) {
            return currentValue
        }
        if (current >= steps.size) {
            index = -1
            return currentValue
        }
        return runSteps()
    }

    // Steps update the shared value themselves through restartWith; their results are ignored
    private suspend fun runSteps(): Any? {
        while (true) {
            val current = index
            if (current == -1) break
            if (current >= steps.size) {
                index = -1
                break
            }
            val step = steps[current]
            // index moves forward before the step runs. A restartWith call made inside a step
            // therefore runs only the remaining steps, and this loop then sees -1 and stops.
            index = current + 1
            step(this, currentValue)
        }
        return currentValue
    }

    override suspend fun start(value: Any): Any? {
        index = 0
        currentValue = value
        return resume()
    }

    override suspend fun restartWith(value: Any): Any? {
        currentValue = value
        return resume()
    }
}
