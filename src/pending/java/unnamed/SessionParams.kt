/*
 * Describes a modifier node by seven values. create builds a SessionNode from them, and update
 * pushes the current values into an existing node in place. equals and hashCode compare these same
 * values.
 */
package unnamed

class SessionParams(
    val source: InteractionTracker?,
    val loader: EffectFactory?,
    val enabled: Boolean,
    val visible: Boolean,
    val label: String?,
    val mode: ElementRole?,
    val scale: NodeAction,
) : NodeElement<ModifierNode>() {

    override fun create(): ModifierNode {
        return SessionNode(
            source, loader, enabled, visible, label, mode, scale
        )
    }

    override fun update(node: ModifierNode) {
        (node as SessionNode).updateParams(
            source, loader, enabled, visible, label, mode, scale
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionParams) return false

        if (source != other.source) return false
        if (loader != other.loader) return false
        if (enabled != other.enabled) return false
        if (visible != other.visible) return false
        if (label != other.label) return false
        if (mode != other.mode) return false
        // scale is compared by reference, so two distinct NodeAction instances never count as
        // equal, even with the same content.
        if (scale !== other.scale) return false

        return true
    }

    override fun hashCode(): Int {
        // A null source, loader, label or mode adds 0 to the hash.
        var result = (source?.hashCode() ?: 0) * 31
        result = HashUtils.mix(HashUtils.mix((result + (loader?.hashCode() ?: 0)) * 31, 31, enabled), 31, visible)
        result = (result + (label?.hashCode() ?: 0)) * 31
        // mode contributes through the hash of its value.
        result = (result + (if (mode != null) mode.value.hashCode() else 0)) * 31
        return scale.hashCode() + result
    }
}
