/*
 * Builds a no node that holds anchor, scheme and owner, and writes those same three values back on
 * update. equals and hashCode use exactly those three values.
 */
package unnamed

internal class PointerElement<S>(
    private val anchor: ne7?,
    private val scheme: pw4,
    val owner: oo,
) : hq4() {
    override fun e(): bq4 {
        val pointerContent = no()
        pointerContent.o = anchor
        pointerContent.p = scheme
        pointerContent.q = owner
        // r is set to this fixed constant only when the node is created; h leaves it as it is.
        pointerContent.r = -9223372034707292160L
        return pointerContent
    }

    override fun h(node: bq4) {
        node as no
        node.o = anchor
        node.p = scheme
        node.q = owner
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + (anchor?.hashCode() ?: 0)
        result = 31 * result + scheme.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other is PointerElement<*>) {
            if (other.anchor != anchor || other.scheme != scheme || other.owner != owner) return false
            return true
        }
        return false
    }
}
