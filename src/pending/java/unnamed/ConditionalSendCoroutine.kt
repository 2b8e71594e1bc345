/*
 * Sends the request through the sender with useCache passed twice; retry is set only when
 * allowRetry holds and flagA or flagB is false.
 */
package unnamed

suspend fun conditionalSend(sender: MessageSender, allowRetry: Boolean, useCache: Boolean, request: ResultFunction): Any? {
    return sender.sendRequest(
        useCache,
        SendRequest(
            null,
            request,
            sender,
            (!sender.flagA() || !sender.flagB()) && allowRetry,
            useCache
        )
    )
}
