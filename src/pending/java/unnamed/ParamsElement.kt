/*
 * Carries three values into a node. e() builds a fresh ParamsNode holding them, and h() copies
 * them onto an existing node, which must be a ParamsNode or the cast throws. Equality and hashing
 * both use all three values.
 */
package unnamed

internal class ParamsElement(
    val owner: OwnerType,
    val config: ConfigType,
    val mode: ModeType
) : hq4() {
    override fun e(): bq4 {
        return ParamsNode().also {
            it.owner = owner
            it.config = config
            it.mode = mode
        }
    }

    override fun h(node: bq4) {
        val paramsNode = node as ParamsNode
        paramsNode.owner = owner
        paramsNode.config = config
        paramsNode.mode = mode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParamsElement) return false
        return owner == other.owner && config == other.config && mode == other.mode
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        result = 31 * result + config.hashCode()
        result = HashHelper.combine(31 * result, 31, false)
        result += mode.hashCode()
        return result
    }
}
