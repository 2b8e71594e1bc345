/*
 * Sends through the client's pipeline at most 20 times, cancelling the previous call before each
 * new one. An HttpRequest result is remembered and returned; any other result is reported through
 * ResponseChecks.fail.
 */
package unnamed

class SendCountInterceptor(val client: EngineSession) : Interceptor {
    var sendCount: Int = 0
    var lastCall: HttpRequest? = null

    override suspend fun intercept(v: SessionHolder): Any? {
        lastCall?.let { LocaleUtil.cancel(it, null) }
        // Checked before the increment, so sends 1 to 20 go through and the 21st throws; the count
        // is never reset here.
        if (sendCount >= 20) {
            throw SendLimitException("Max send count 20 exceeded. Consider increasing the property maxSendCount if more is required.", 8)
        }
        sendCount++
        val wrappedResponse = client.pipeline.execute(v, v.value)

        val call = wrappedResponse as? HttpRequest
        if (call != null) {
            lastCall = call
            return call
        }
        ResponseChecks.fail(wrappedResponse, "Failed to execute send pipeline. Expected [HttpClientCall], but received ")
        return null
    }
}
