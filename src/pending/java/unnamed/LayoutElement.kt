/*
 * Wraps seven values in an element that makes an sc2 node from them and later copies them onto an
 * existing node. equals and hashCode both draw on those seven values, though not in quite the same
 * way.
 */
package unnamed

internal class LayoutElement(
    private val shape: re7,
    private val startPadding: ne7?,
    private val endPadding: ne7?,
    private val style: tc2,
    private val alignment: di2,
    private val clip: l23,
    private val border: lc2
) : hq4() {
    override fun e(): bq4 =
        sc2(shape, startPadding, endPadding, style, alignment, clip, border)

    /**
     * Writes all seven values onto the node on every call, even when they have not changed; the
     * cast throws ClassCastException if the node is not an sc2.
     */
    override fun h(node: bq4) {
        node as sc2
        node.o = shape
        node.p = startPadding
        node.q = endPadding
        node.r = style
        node.s = alignment
        node.t = clip
        node.u = border
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LayoutElement) return false
        // shape and clip are compared by reference, the other five by equals.
        return other.shape === shape &&
            other.startPadding == startPadding &&
            other.endPadding == endPadding &&
            other.style == style &&
            other.alignment == alignment &&
            other.clip === clip &&
            other.border == border
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + (startPadding?.hashCode() ?: 0)
        result = 31 * result + (endPadding?.hashCode() ?: 0)
        // slot that always hashes to zero
        result = 31 * result
        // Only the a field of style and alignment enters the hash, while equals compares the whole
        // objects.
        result = 31 * result + style.a.hashCode()
        result = 31 * result + alignment.a.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + border.hashCode()
        return result
    }
}
