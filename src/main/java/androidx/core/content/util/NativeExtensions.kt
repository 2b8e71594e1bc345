/*
 * Helpers for action resources: an asset existence check, a parser that turns the action mapping
 * JSON into ActionDownload rows, and a device check on RAM and screen size that decides
 * use720Video. Each reads ResConfig.app, so that must be set first, as initActionRes does. For
 * each action, the parser builds one JSON object whose keys come from the resource classes' key
 * property and whose values are resource ids. It keeps only actions with at least one entry.
 */
package androidx.core.content.util

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import androidx.core.content.ResConfig
import androidx.core.content.db.ActionDownload
import androidx.core.content.res.AttrsResource
import androidx.core.content.res.GymResource
import androidx.core.content.res.ImageResource
import androidx.core.content.res.LiveResource
import androidx.core.content.res.LottieResource
import androidx.core.content.res.TextResource
import androidx.core.content.res.VideoResource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min

/**
 * Shared map from an Int to an ActionDownload; ConcurrentHashMap lets several threads read and
 * write it without extra locking.
 */
internal val localCachedDownloadMap = ConcurrentHashMap<Int, ActionDownload>()

/**
 * Returns true when the asset at path can be opened; any exception, not only a missing file,
 * yields false.
 */
internal fun checkIfAssetsExist(path: String): Boolean {
    var stream: InputStream? = null
    return try {
        stream = ResConfig.app.assets.open(path)
        true
    } catch (e: Exception) {
        if (ResConfig.INSTANCE.enableLog) Log.d("checkIfAssetsExist", "not exit: $path")
        false
    } finally {
        // The stream is closed whether or not opening succeeded; it stays null on failure.
        stream?.close()
    }
}

/**
 * Parses an array of action objects into one ActionDownload per action. Any JSONException, such as
 * a non-integer under a getInt key or a non-object under 2d, is caught around the whole loop, so
 * one bad entry discards every result and an empty list comes back.
 */
internal fun convertMappingToActionDownloadList(mappingJson: String): List<ActionDownload> {
    try {
        val results = ArrayList<ActionDownload>()
        val jsonArray = JSONArray(mappingJson)

        for (i in 0 until jsonArray.length()) {
            val actionJson = jsonArray.getJSONObject(i)
            // action_id is required; an entry without it throws and ends the parse as above.
            val actionId = actionJson.getInt("action_id")
            // Collects this action's resource keys mapped to ids; put replaces an earlier value if
            // two resources produce the same key.
            val value = JSONObject()

            //attrs
            if (actionJson.has("attrs")) {
                // optInt gives 0 rather than throwing when attrs is not a number, unlike the
                // getInt calls below.
                val attrsJson = actionJson.optInt("attrs")
                val resource = AttrsResource(actionId, attrsJson)
                value.put(resource.key, attrsJson)
            }

            //text
            if (actionJson.has("text")) {
                val textId = actionJson.optInt("text")
                val resource = TextResource(actionId, textId)
                value.put(resource.key, textId)
            }

            //2d
            if (actionJson.has("2d")) {
                val resJson = actionJson.getJSONObject("2d")
                // The four keys map to two flags: the first is true for the men_ keys, the second
                // for the _white keys, e.g. women_white gives (false, true). The same pattern
                // repeats for lottie, 3d, live and gym.
                if (resJson.has("men_white")) {
                    val resourceId = resJson.getInt("men_white")
                    val resource = ImageResource(actionId, resourceId, true, true)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_white")) {
                    val resourceId = resJson.getInt("women_white")
                    val resource = ImageResource(actionId, resourceId, false, true)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("men_black")) {
                    val resourceId = resJson.getInt("men_black")
                    val resource = ImageResource(actionId, resourceId, true, false)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_black")) {
                    val resourceId = resJson.getInt("women_black")
                    val resource = ImageResource(actionId, resourceId, false, false)
                    value.put(resource.key, resourceId)
                }
            }

            //lottie
            if (actionJson.has("lottie")) {
                // Lottie entries use the same four keys and flag order as 2d.
                val resJson = actionJson.getJSONObject("lottie")
                if (resJson.has("men_white")) {
                    val resourceId = resJson.getInt("men_white")
                    val resource = LottieResource(actionId, resourceId, true, true)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_white")) {
                    val resourceId = resJson.getInt("women_white")
                    val resource = LottieResource(actionId, resourceId, false, true)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("men_black")) {
                    val resourceId = resJson.getInt("men_black")
                    val resource = LottieResource(actionId, resourceId, true, false)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_black")) {
                    val resourceId = resJson.getInt("women_black")
                    val resource = LottieResource(actionId, resourceId, false, false)
                    value.put(resource.key, resourceId)
                }
            }

            //3d
            if (actionJson.has("3d")) {
                // The 3d section builds VideoResource entries with the same flags as 2d.
                val resJson = actionJson.getJSONObject("3d")
                if (resJson.has("men_white")) {
                    val resourceId = resJson.getInt("men_white")
                    val resource = VideoResource(actionId, resourceId, true, true)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_white")) {
                    val resourceId = resJson.getInt("women_white")
                    val resource = VideoResource(actionId, resourceId, false, true)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("men_black")) {
                    val resourceId = resJson.getInt("men_black")
                    val resource = VideoResource(actionId, resourceId, true, false)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_black")) {
                    val resourceId = resJson.getInt("women_black")
                    val resource = VideoResource(actionId, resourceId, false, false)
                    value.put(resource.key, resourceId)
                }
            }

            //live
            if (actionJson.has("live")) {
                // Live entries become LiveResource keys with the same flag order.
                val resJson = actionJson.getJSONObject("live")
                if (resJson.has("men_white")) {
                    val resourceId = resJson.getInt("men_white")
                    val resource = LiveResource(actionId, resourceId, true, true)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_white")) {
                    val resourceId = resJson.getInt("women_white")
                    val resource = LiveResource(actionId, resourceId, false, true)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("men_black")) {
                    val resourceId = resJson.getInt("men_black")
                    val resource = LiveResource(actionId, resourceId, true, false)
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_black")) {
                    val resourceId = resJson.getInt("women_black")
                    val resource = LiveResource(actionId, resourceId, false, false)
                    value.put(resource.key, resourceId)
                }
            }

            //gym
            if (actionJson.has("gym")) {
                // Gym follows the same four-key pattern; all resource types write into one object,
                // so entries stay distinct only as far as their key values differ.
                val resJson = actionJson.getJSONObject("gym")
                if (resJson.has("men_white")) {
                    val resourceId = resJson.getInt("men_white")
                    val resource = GymResource(
                        actionId,
                        resourceId,
                        true,
                        true
                    )
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_white")) {
                    val resourceId = resJson.getInt("women_white")
                    val resource = GymResource(
                        actionId,
                        resourceId,
                        false,
                        true
                    )
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("men_black")) {
                    val resourceId = resJson.getInt("men_black")
                    val resource = GymResource(
                        actionId,
                        resourceId,
                        true,
                        false
                    )
                    value.put(resource.key, resourceId)
                }
                if (resJson.has("women_black")) {
                    val resourceId = resJson.getInt("women_black")
                    val resource = GymResource(
                        actionId,
                        resourceId,
                        false,
                        false
                    )
                    value.put(resource.key, resourceId)
                }
            }
            // An action with none of the known sections, or only empty ones, adds no row; the
            // stored string is the serialized key-to-id object.
            if (value.length() > 0) {
                val actionDownload = ActionDownload(actionId, value.toString())
                results.add(actionDownload)
            }
        }
        return results
    } catch (e: JSONException) {
        // Only JSONException is caught; other exceptions from the resource constructors pass to
        // the caller.
        Log.e("ActionResource","convertMappingToActionDownloadList error", e)
        return emptyList()
    }
}

/**
 * Total device memory from ActivityManager.MemoryInfo, converted from bytes to MiB by two integer
 * divisions, e.g. 3221225472 bytes gives 3072.
 */
internal fun getTotalRAM(): Long {
    val activityManager = ResConfig.app.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    val memoryInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memoryInfo)

    return memoryInfo.totalMem/1024/1024
}

/**
 * True when the device has at most 2048 MiB of RAM or its shorter screen side is at most 1080
 * pixels; both values are logged at error level on every call.
 */
internal fun use720Video(): Boolean {
    val totalRam = getTotalRAM()
    // The shorter side is used so orientation does not matter: a 2400x1080 screen gives 1080 and
    // returns true even with 8192 MiB of RAM, while 1440x3200 with 4096 MiB returns false.
    val minSize = min(ResConfig.app.resources.displayMetrics.widthPixels, ResConfig.app.resources.displayMetrics.heightPixels)
    Log.e("ActionResource","totalRam=$totalRam minSize=$minSize")
    if(totalRam <= 2048 || minSize <= 1080) {
        Log.e("ActionResource","isLowPerformance=true")
        return true
    }
    return false
}
