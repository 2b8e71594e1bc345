/*
 * Turns five scroll settings into an mb7 node. On update, h stores the new values directly or
 * passes them to V0, and calls zl1.I only when the direction flips. equals checks all five
 * settings, with overscrollMode compared by identity.
 */
package unnamed

internal class ScrollElement(
    private val reverse: Boolean,
    private val state: sv4?,
    private val enabled: Boolean,
    private val flingBehavior: z56,
    private val overscrollMode: n23
) : hq4() {
    override fun e(): bq4 = mb7(reverse, state, enabled, flingBehavior, overscrollMode)

    override fun h(node: bq4) {
        with(node as mb7) {
            // zl1.I runs only when reverse actually changes, so an update with the same direction
            // skips it.
            if (O != reverse) {
                O = reverse
                zl1.I(this)
            }
            P = overscrollMode
            // The node's current Q is passed back as V0's last argument, so the update keeps the
            // node's own value.
            val resetScrollState = Q
            val scrollEnabled = enabled
            V0(state, null, false, scrollEnabled, null, flingBehavior, resetScrollState)
        }
    }

    override fun hashCode(): Int {
        var result = reverse.hashCode()
        result = 31 * result + state.hashCode()
        // slot that always hashes to zero
        result = 31 * result
        // A constant false is hashed here, so this slot adds the same amount to every instance.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        // Only flingBehavior.a enters the hash, while equals compares flingBehavior as a whole.
        result = 31 * result + flingBehavior.a.hashCode()
        result = 31 * result + overscrollMode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollElement || reverse != other.reverse) return false
        if (state != other.state) return false

        if (enabled != other.enabled) return false
        if (flingBehavior != other.flingBehavior) return false
        if (overscrollMode !== other.overscrollMode) return false

        return true
    }
}
