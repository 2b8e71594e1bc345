/*
 * Carries a fraction and a flag into a FloatFlagNode. create builds a new node from them, and
 * update copies the same two values onto an existing node. equals and hashCode compare exactly
 * those two fields.
 */
package unnamed

class FloatFlagElement(@JvmField val fraction: Float, @JvmField val enabled: Boolean) : ModifierNodeElement<FloatFlagNode>() {

    override fun create(): FloatFlagNode {
        val node = FloatFlagNode()
        node.fraction = this.fraction
        node.flag = this.enabled
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is FloatFlagElement) {
            return false
        }
        if (fraction != other.fraction || this.enabled != other.enabled) {
            return false
        }
        return true
    }

    override fun update(node: FloatFlagNode) {
        node.fraction = this.fraction
        node.flag = this.enabled
    }

    override fun hashCode(): Int {
        // Combines the two fields as the fraction's hash times 31 plus the flag's hash, so
        // elements that are equal always hash alike.
        return fraction.hashCode() * 31 + this.enabled.hashCode()
    }
}
