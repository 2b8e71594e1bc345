/*
 * A modifier element that sets zIndex to 1.0 on every node it creates or updates. Because equals
 * compares only constants, all ZIndexElement instances are equal and share one hash code.
 */
package unnamed

class ZIndexElement : ModifierNodeElement<ZIndexNode>() {

    override fun create(): ZIndexNode {
        val node = ZIndexNode()
        node.zIndex = 1.0f
        return node
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ZIndexElement && java.lang.Float.compare(1.0f, 1.0f) == 0
    }

    override fun update(node: ZIndexNode) {
        node.zIndex = 1.0f
    }

    override fun hashCode(): Int {
        return 1.0f.hashCode()
    }

    override fun toString(): String {
        return "ZIndexElement(zIndex=1.0)"
    }
}
