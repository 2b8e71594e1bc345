/*
 * Modifier element holding a NodeBlock key: create builds a KeyedLayoutModifierNode from it, and
 * update stores the new key on an existing node and, only while that node is attached, also pushes
 * it to the wrapped coordinator.
 */
package unnamed

internal class KeyedLayoutElement(
    val key: NodeBlock
) : ModifierNodeElement<KeyedLayoutModifierNode>() {
    override fun create(): KeyedLayoutModifierNode {
        return KeyedLayoutModifierNode(key)
    }

    override fun update(node: KeyedLayoutModifierNode) {
        node.key = key
        if (node.node.isAttached) {
            // While attached, hand the new key to the wrapped coordinator right away.
            NodeCoordinators.require(node, 2).wrapped?.updateBlock(key, true)
        }
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedLayoutElement) return false

        // Keys are compared by reference, so separate but equal blocks make the elements unequal.
        if (key !== other.key) return false

        return true
    }
}
