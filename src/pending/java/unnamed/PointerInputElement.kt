/*
 * Describes a pointer-input modifier by key, optional extra value and handler. create builds a
 * holder node from these values; update copies them onto an existing node and resets that node's
 * pointer input handler when the key, the extra or the handler's class differs.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal class PointerInputElement(
    val key: Any,
    extra: InputKey? = null,
    val handler: PointerInputEventHandler
) : ModifierNodeElement<PointerInputHandlerHolder>() {

    val extra: Any? = extra

    override fun create(): PointerInputHandlerHolder {
        return PointerInputHandlerHolder(
            key = key,
            extra = extra,
            handler = handler
        )
    }

    override fun update(node: PointerInputHandlerHolder) {
        var drainAndRestart = false

        // Compared before the assignment below, which would otherwise hide the change.
        val keyChanged = node.key != key
        node.key = key
        if (node.extra != extra) {
            drainAndRestart = true
        } else if (keyChanged) {
            drainAndRestart = true
        }
        node.extra = extra

        // A different handler instance of the same class is assigned without a reset.
        if (node.handler.javaClass != handler.javaClass) {
            drainAndRestart = true
        }

        if (drainAndRestart) {
            node.resetPointerInputHandler()
        }
        node.handler = handler
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * 31 * result + handler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false

        if (key != other.key) return false
        if (extra != other.extra) return false
        // Handlers match only by identity, while key and extra use equals.
        if (handler !== other.handler) return false

        return true
    }
}
