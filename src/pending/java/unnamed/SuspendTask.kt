/*
 * Runs one suspending action chosen by kind, casting target to the type that action expects and
 * passing flag as its boolean input. Kinds 0 to 4 each have a branch, and any other kind falls to
 * the last one. A target of the wrong type fails its cast with ClassCastException. Only kind 3
 * returns a result of its own; every other path returns Unit.
 */
package unnamed

import evbevex.workoutplanner.weightloss.feature.main.MainActivity
import kotlinx.coroutines.flow.Flow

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
                    // Mode 3 passes the flag through pendingFlag and applyPending instead of
                    // writing it to settings directly.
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
                // When flag is true the flow is wrapped in MappedFlow before collection; otherwise
                // it is collected unchanged.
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
                // Records only a change: if flag equals the current Boolean value, nothing is
                // logged.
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

