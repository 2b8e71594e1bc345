package unnamed

import androidx.core.net.downloader.downloadActions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The workout-instruction screen's start with exercise resources missing (WorkoutInstructionCallback 6): the resources
 * of the day's exercises are fetched for the play mode (ActionDownloader), the start button showing the progress
 * (page state 2, the percent), then the callback hears whether they came (InstructionAction).
 */

private suspend fun fetchResources(state: InstructionViewModel, actionIds: List<Any?>, framesTypes: MutableList<Int>?,
                                   callback: Any?) {
    val ids = actionIds.mapNotNull { (it as? Number)?.toInt() }.toMutableList()
    state.pageState.postValue(PageState(2, 0))
    val result = if (framesTypes != null) {
        downloadActions(ids, framesTypes, onProgress = { state.pageState.postValue(PageState(2, it)) })
    } else {
        downloadActions(ids, onProgress = { state.pageState.postValue(PageState(2, it)) })
    }
    state.resourcesReady = result.success
    @Suppress("UNCHECKED_CAST")
    (callback as? (Any?) -> Any?)?.invoke(result.success)
}

/** The 2D play mode (kind 29): the exercises' 2D frames. */
class CachedActionsTask(
    private val state: InstructionViewModel,
    private val actionIds: List<Any?>,
    private val callback: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchResources(state, actionIds, mutableListOf(0, 1), callback)
    }
}

/** The other play modes once the resource list is known (kind 2): the loaded workout's exercises, in the mode's frames. */
class ReadyActionsTask(
    private val state: InstructionViewModel,
    private val callback: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids: List<Any?> = state.workout.value?.actionIdList ?: emptyList<Any?>()
        fetchResources(state, ids, null, callback)
    }
}

/** The other play modes (kind 0): the given exercises, in the mode's frames. */
class DownloadActionsTask(
    private val state: InstructionViewModel,
    private val actionIds: List<Any?>,
    private val callback: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchResources(state, actionIds, null, callback)
    }
}
