package androidx.core.net.downloader.extensions

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ResConfig
import androidx.core.content.db.ActionJson
import com.liulishuo.okdownload.UnifiedListenerManager
import org.json.JSONArray

/**
 * One listener manager for all action downloads.
 */
class ActionUnifiedListenerManager : UnifiedListenerManager()

fun Context.isNetAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

/**
 * The downloaded mapping is a JSON array of actions, each with its "action_id".
 */
fun String.convertMappingToActionJsonList(): List<ActionJson> {
    return try {
        val array = JSONArray(this)
        (0 until array.length()).map {
            val item = array.getJSONObject(it)
            ActionJson(item.getInt(ActionJson.ACTION_ID_NAME), item.toString())
        }
    } catch (e: Exception) {
        loge("convertMappingToActionJsonList error", e)
        emptyList()
    }
}

fun sendDownloadEvent(name: String, value: String) {
    ResConfig.INSTANCE.sendEvent(name, value)
}

fun sendDownloadException(throwable: Throwable?) {
    if (throwable != null) ResConfig.INSTANCE.sendException(throwable)
}
