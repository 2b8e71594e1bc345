package unnamed

import evbevex.workoutplanner.weightloss.feature.main.MainActivity
import kotlinx.coroutines.flow.Flow
import androidx.core.net.downloader.downloadActions
import com.zaldadex.adjustdifficult.ui.AdjustDiffFinishActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuspendTask(
    private val kind: Int,
    private val flag: Boolean,
    private val target: Any
) {
    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val mainActivity = target as MainActivity
                if (mainActivity.isReady()) {
                    if (mainActivity.mode == 3) {
                        mainActivity.pendingFlag = flag
                        mainActivity.applyPending()
                    } else {
                        mainActivity.settings.update(flag)
                    }
                }
            }
            1 -> {
                val presenter = target as Presenter
                val flowLazy = presenter.lazyFlow
                val flow = if (flag) {
                    MappedFlow(flowLazy.value as Flow<Any?>, 3)
                } else {
                    flowLazy.value as Flow<Any?>
                }
                Flows.collectWith(flow, CoroutineTask(presenter, null, 26))
            }
            2 -> {
                val subscription = target as Subscription
                val current = subscription.valueFlow.value as Boolean
                if (flag != current) {
                    AnalyticsHelper.record(subscription, flag, subscription.config.current())
                }
            }
            3 -> {
                val worker = target as Worker
                return worker.doWork(flag)
            }
            4 -> {
                val holder = target as SettingsHolder
                (holder as DefaultSettingsHolder).store.update(flag)
            }
            else -> {
                val player = target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.k
                CoroutineLauncher.runWith(
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.h.m,
                    RenderJob(player, flag, null, 8)
                )
            }
        }
        return Unit
    }
}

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
