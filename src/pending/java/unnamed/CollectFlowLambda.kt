/*
 * A suspend lambda that, once run in a coroutine, picks one of three forms for the event and emits
 * it into the owner's eventFlow; nothing is emitted while eventFlow is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Emits the event into the owner's flow, wrapped according to kind.
class CollectFlowLambda(
    private val owner: EventEmitter,
    private val event: EventData,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.eventFlow
        if (flow != null) {
            val value: Any
            // kind 0 and 1 both give an EventDataWrapper, 2 gives the bare event, and any other
            // value gives an EventDataHolder.
            if (kind != 0) {
                if (kind != 1) {
                    if (kind == 2) {
                        value = this.event
                    } else {
                        value = EventDataHolder(this.event)
                    }
                } else {
                    value = EventDataWrapper(this.event)
                }
            } else {
                value = EventDataWrapper(this.event)
            }
            flow.emit(value)
        }
    }
}
