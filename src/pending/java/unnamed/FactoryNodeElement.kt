/*
 * Compose element whose node delegates to a node that factory builds for key. create wraps a fresh
 * delegate in a FactoryDelegatingNode and records it in node. update undelegates the old node
 * before delegating the new one, so the wrapper keeps a single delegate. Elements are equal when
 * key and factory match, and the hash combines both.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class FactoryNodeElement(
    val key: NodeKey,
    val factory: NodeFactory
) : ModifierNodeElement<FactoryDelegatingNode>() {
    override fun create(): FactoryDelegatingNode {
        val newNode: DelegateNode = factory.create(key)
        return FactoryDelegatingNode().let {
            it.node = newNode
            it.delegate(newNode)
            it
        }
    }

    // Swaps the delegated node for a fresh one from the factory.
    override fun update(node: FactoryDelegatingNode) {
        node.let {
            val newNode: DelegateNode = factory.create(key)
            val oldNode: DelegateNode = it.node
            it.undelegate(oldNode)
            it.node = newNode
            it.delegate(newNode)
        }
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + factory.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FactoryNodeElement) return false

        if (key != other.key) return false
        if (factory != other.factory) return false

        return true
    }
}
