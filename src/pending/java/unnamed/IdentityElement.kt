/*
 * Creates an IdentityNode bound to this element; equality is by reference, so distinct instances
 * never compare equal.
 */
package unnamed

class IdentityElement : hq4() {
    var attachedNode: IdentityNode? = null
    var state: NodeState? = null

    override fun h(node: bq4) {
        node as IdentityNode
    }

    override fun e(): bq4 {
        return IdentityNode(this)
    }

    override fun hashCode(): Int = 234
    override fun equals(other: kotlin.Any?) = other === this
}
