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

    /** The screen shows the message waiting for it ("*" or its class name as the label), once (the result screen on resume). */
    @JvmStatic
    fun requestFor(activity: android.app.Activity) {
        val message = pendingMessage as? String ?: return
        if (pendingLabel == "*" || pendingLabel == activity.javaClass.name) {
            pendingMessage = null
            pendingLabel = null
            android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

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

    /**
     * The mediation requests of an ad placement: its main unit, then the networks' units that are set (an
     * empty id is not used), in order. The ad stand-in (AdController2) finds no fill for any of them.
     */
    @JvmStatic
    fun buildNativeBanner(context: Context, layoutRes: Int, unit: String, tag: AdTag, vararg units: Any): List<Any> =
        requests(unit, units)

    @JvmStatic
    fun buildVideo(context: Context, unit: String, tag: AdTag, vararg units: Any): List<Any> = requests(unit, units)

    @JvmStatic
    fun buildInterstitial(context: Context, unit: String, tag: AdTag, vararg units: Any): List<Any> = requests(unit, units)

    /** The water card's interstitial (DailyDrinkView.handleCardClick). */
    @JvmStatic
    fun build(context: Context, unit: String, tag: AdTag, vararg units: Any): List<Any> = requests(unit, units)

    private fun requests(unit: String, units: Array<out Any>): List<Any> =
        (listOf<Any>(unit) + units).filter { it.toString().isNotEmpty() }

    /** An image load of a path or URL (ReplaceExerciseActivity's cover), as ImageLoader.load. */
    @JvmStatic
    fun load(context: Context, path: String): ImageRequest = ImageLoader.load(context, path)

    /**
     * The workout screen's full view when it has the focus: the navigation bar hides and comes back with a swipe for a
     * while (sticky immersive), the status bar stays.
     */
    @JvmStatic
    fun applyImmersive(activity: android.app.Activity) {
        val window = activity.window ?: return
        val controller = androidx.core.view.WindowInsetsControllerCompat(window, window.decorView)
        controller.systemBarsBehavior = androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(androidx.core.view.WindowInsetsCompat.Type.navigationBars())
    }
}
