/*
 * Starts an animation on a progress state: the state is first seeded with an initial value
 * computed from the owner, params and duration, then animated with a per-frame action and a
 * completion action.
 */
package unnamed

class SetValueContinuation(
    private val progressState: AnimationProgressState,
    private val owner: AnimationOwner,
    private val params: AnimationParams,
    private val durationMs: Long,
    private val callback: ProgressCallback,
) {
    suspend fun invoke(scope: AnimationScope) {
        val initialState = AnimationOwner.computeInitialValue(owner, params, durationMs)
        progressState.value = initialState

        val onFrame = FrameUpdateAction(owner, progressState, callback, scope)
        val onComplete = FrameCompleteAction(3, owner, progressState, params)
        progressState.animate(onFrame, onComplete)
    }
}
