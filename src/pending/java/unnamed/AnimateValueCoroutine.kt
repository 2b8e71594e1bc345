/*
 * Suspend block that moves a TransitionAnimator toward a new value for a ParagraphSuspendOwner.
 * When the value differs, it resets the owner and restarts the animator at play time 0 before
 * setting the fraction. It starts frame work if initial animations exist, then suspends until the
 * target state is reached and applies the fraction.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimateValueCoroutine(
    private val initialValue: Any?,
    private val targetValue: Any?,
    private val viewModel: ParagraphSuspendOwner,
    private val animatable: TransitionAnimator,
    private val targetFloat: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // When the two values are equal, the pending target is cleared, and if that value is
        // already current there is nothing to animate, so it returns early.
        if (initialValue != targetValue) {
            ParagraphSuspendOwner.moveToInitialState(viewModel)
        } else {
            viewModel.pendingTarget = null
            if (viewModel.currentState.value == initialValue) {
                return
            }
        }
        val targetChanged = initialValue != targetValue
        if (targetChanged) {
            animatable.setTarget(initialValue)
            animatable.setPlayTime(0L)
            viewModel.targetState.value = initialValue
            animatable.resetFraction(targetFloat)
        }
        viewModel.updateFraction(targetFloat)
        if (viewModel.initialAnimations.isNotEmpty()) {
            coroutineScope.launch(block = ResumableTask(viewModel, null, 14))
        } else {
            // With no initial animations no frame task is launched, and the last frame time is
            // reset to Long.MIN_VALUE instead.
            viewModel.lastFrameNanos = Long.MIN_VALUE
        }
        ParagraphSuspendOwner.awaitTargetState(viewModel)
        viewModel.applyFraction()
    }
}
