package unnamed

import android.util.Log
import java.nio.charset.Charset

// The HTTP client's default response validation as WorkoutSuspendLambda 1 runs it: a response of status 300 or more
// fails with the status error of its range, once a call. No HTTP client ships here (none is served), so these are the
// few types that the validation step reads: the call, its request, response, status and attributes.

/** A key of a call's attributes. */
class AttributeKey<T>(@JvmField val name: String) {
    override fun toString(): String = name
}

/** A call's attributes. */
class CallAttributes {
    private val map = LinkedHashMap<AttributeKey<*>, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: AttributeKey<T>): T = map[key] as T

    fun <T> put(key: AttributeKey<T>, value: T) {
        map[key] = value
    }

    fun asMap(): Map<AttributeKey<*>, Any?> = map
}

/** The request of a call. */
class NetworkRequest(@JvmField val url: String)

/** A response status. */
class HttpStatus(@JvmField val value: Int)

/** One request and its response. */
class NetworkCall(private val request: NetworkRequest) {
    @JvmField
    val attributes = CallAttributes()

    @JvmField
    var response: NetworkResponse? = null

    init {
        attributes.put(ErrorLogger2.validateResponse, true)
    }

    fun request(): NetworkRequest = request

    fun response(): NetworkResponse = response!!
}

/** A response: its call, status and body text. */
class NetworkResponse(private val call: NetworkCall, private val status: HttpStatus, @JvmField val body: String) {
    fun call(): NetworkCall = call

    fun status(): HttpStatus = status
}

/** Reading a response body failed. */
class BodyDecodingException(message: String?) : Exception(message)

/** A response that the validation refused. */
open class HttpResponseError(@JvmField val response: NetworkResponse, @JvmField val bodyText: String) :
    IllegalStateException("Bad response: " + response.status().value + ". Text: \"" + bodyText + "\"")

/** A refused response by range: 0 client (4xx), 1 redirect (3xx), 2 server (5xx). */
class HttpStatusError(response: NetworkResponse, bodyText: String, @JvmField val range: Int) :
    HttpResponseError(response, bodyText)

/** The validation's logger and the attribute that marks a call validated. */
object ResponseValidation {
    @JvmField
    val logger = ValidationLogger()

    @JvmField
    val validatedKey = AttributeKey<Unit>("ValidateMark")

    class ValidationLogger {
        fun trace(message: String) {
            Log.v("HttpCallValidator", message)
        }
    }
}

/** Keeps a call's response for reading more than once: the body here is already text. */
object CallSaver {
    @JvmStatic
    fun save(call: NetworkCall, completion: Any?): Any = call
}

/** Reads a response body as text. */
object ResponseBodyReader {
    @JvmStatic
    fun readText(response: NetworkResponse, charset: Charset, completion: Any?): Any = response.body
}

/** The charset that a body without one is read in. */
object CharsetDefaults {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
