/*
 * Holds one sv4 state in an oe3 node. On update, I0 is called and the state replaced only when the
 * new state differs by equals.
 */
package unnamed

internal class StateElement(
    private val state: sv4
) : hq4() {
    override fun e(): bq4 {
        val oe = oe3()
        oe.o = state
        return oe
    }

    override fun h(node: bq4) {
        node as oe3
        val oldSource = node.o
        val newSource = state
        // I0 runs before o is reassigned, so it still sees the old state; an equal state leaves
        // the node untouched.
        if (oldSource != newSource) {
            node.I0()
            node.o = newSource
        }
    }

    override fun hashCode(): Int {
        return state.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateElement) return false
        if (other.state != state) return false
        return true
    }
}
