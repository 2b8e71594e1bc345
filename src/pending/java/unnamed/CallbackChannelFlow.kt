/*
 * Backs a callback-based channel flow. When operators fuse with it, create rebuilds the same
 * producer block with a new context, capacity and overflow policy. collectTo runs the block
 * through the base builder and then requires the channel to be closed for send. Otherwise error
 * throws IllegalStateException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class CallbackChannelFlow<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        CallbackChannelFlow(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // The block must return first, because only then does a still-open channel show that it
        // never closed.
        super.collectTo(scope)
        // The producer block has to finish with the channel closed
        if (!scope.channel.isClosedForSend) error(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
        )
    }
}
