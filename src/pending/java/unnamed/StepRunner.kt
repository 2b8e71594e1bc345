package unnamed

/**
 * Walks the steps in order and hands each one, with its position, to the owner.
 */
class StepRunner(private val steps: Array<StepType>, private val owner: AdTrackingInfo, private val handler: StepHandler) {

    suspend fun run() {
        var stepIndex = 0

        for (step in steps) {
            val type = step
            val index = stepIndex++

            when (type) {
                StepType.LineStart -> {
                    // Nothing to run for this step type.
                }
                StepType.LineChunk -> {
                    AdTrackingInfo.handleChunk(owner, handler, index)
                }
                StepType.LineLabel -> {
                    AdTrackingInfo.handleLabel(owner, handler, index)
                }
            }
        }
    }
}
