/*
 * Wraps an existing ProxyNode, so create returns the delegate's node instead of building one;
 * equality is by identity, while the hash follows that node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ProxyNodeElement(val delegate: ProxyModifier) : ModifierNodeElement<ProxyNode>() {
    override fun create(): ProxyNode = delegate.delegate

    // The element always hands out the same node, so there is nothing to update.
    override fun update(node: ProxyNode) {
    }

    override fun hashCode(): Int = delegate.delegate.hashCode()
    override fun equals(other: Any?): Boolean = other === this
}
