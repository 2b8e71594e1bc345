/*
 * Modifier element that puts its NodeBlock key on a new KeyedModifierNode at create and overwrites
 * it on update; two elements are equal only when they hold the same key instance.
 */
package unnamed

internal class KeyedModifierElement(
    val key: NodeBlock
) : ModifierNodeElement<KeyedModifierNode>() {
    override fun create(): KeyedModifierNode {
        val node = KeyedModifierNode()
        node.key = key
        return node
    }

    override fun update(node: KeyedModifierNode) {
        node.key = key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is KeyedModifierElement && key === other.key
    }
}
