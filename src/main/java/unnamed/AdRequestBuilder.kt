package unnamed

import android.content.Context

/**
 * Static helpers merged into one class: the stored workout-service config strings, the message
 * waiting to be shown on the next screen, coroutine delay (handed on to kotlinx.coroutines; a
 * suspend function, as its Kotlin callers need) and the packing of an integer offset.
 */
object AdRequestBuilder {
    private const val PREFS = "service_config"

    /** A message, label or value that the next screen shows once ("*": any screen). */
    @JvmField
    var pendingMessage: Any? = null

    @JvmField
    var pendingLabel: Any? = null

    @JvmField
    var pendingValue: Any? = null

    /** The config stored under the key, or an empty JSON object. */
    @JvmStatic
    fun readConfig(context: Context, key: String): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "{}") ?: "{}"

    @JvmStatic
    fun writeConfig(context: Context, key: String, value: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** Two ints packed into one long (x in the high bits), as Compose packs an IntOffset. */
    @JvmStatic
    fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
