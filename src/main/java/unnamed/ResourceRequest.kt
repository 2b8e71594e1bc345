package unnamed

import androidx.core.net.downloader.downloadActions
import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Actions whose resources a screen asks the action downloader for: their ids, the frame types and whether the action mapping is refreshed first. */
class ResourceRequest(@JvmField val actionIds: List<Int>, @JvmField val framesTypes: List<Int>, @JvmField val forceUpdate: Boolean)

/**
 * Fetches the adjusted plan's action resources through the action downloader, reports its progress to the
 * difficulty-finish screen, then shows the result: at once when all loaded, after the screen's retry delay when not.
 */
suspend fun loadAdjustedResources(requests: List<ResourceRequest>, activity: AdjustDiffFinishActivity) {
    var success = true
    for (request in requests) {
        val result = downloadActions(request.actionIds.toMutableList(), request.framesTypes.toMutableList(),
            foreUpdate = request.forceUpdate, onProgress = { percent ->
                activity.runOnUiThread { AdjustDiffFinishActivity.updateDownloadProgress(activity, percent) }
            })
        success = success && result.success
    }
    withContext(Dispatchers.Main) {
        if (success) activity.updateResultScreen() else activity.scheduleRetry()
    }
}

/** AdjustDiffFinishActivity's resource load (kind 1) under the name it launches it by. */
fun SuspendTask(requests: ArrayList<ResourceRequest>, activity: AdjustDiffFinishActivity, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { loadAdjustedResources(requests, activity) }
