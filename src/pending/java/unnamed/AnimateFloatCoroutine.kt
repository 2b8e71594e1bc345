package unnamed

/**
 * Builds the suspend block that flings with [velocity] along the orientation of [logic]
 * and writes the resulting velocity into [result].
 */
internal fun animateFloat(
    logic: ScrollLogic,
    result: LongHolder,
    velocity: Long
): suspend ScrollReceiver.() -> Unit = {
    val scope = FlingScope(logic, this)
    val behavior = logic.flingBehavior
    val previous = result.value
    val orientation = logic.orientation
    val available = logic.reverseIfNeeded(
        if (orientation == Orientation.Horizontal) VelocityPacking.x(velocity) else VelocityPacking.y(velocity)
    )
    val consumed = logic.reverseIfNeeded(behavior.performFling(scope, available))
    result.value = if (logic.orientation == Orientation.Horizontal) {
        VelocityPacking.copy(previous, 2, consumed, 0.0f)
    } else {
        VelocityPacking.copy(previous, 1, 0.0f, consumed)
    }
}
