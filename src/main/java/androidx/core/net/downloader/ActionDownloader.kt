/*
 * Downloads action resources with OkDownload and reports each outcome as a DownloadResult. The
 * id-based entry points build Action objects from the mapping table in ActionMappingRepository,
 * downloading the mapping file first when forced or when the table is empty. They then flatten the
 * actions' resources and download them concurrently through downloadResource and download.
 * download turns OkDownload listener callbacks into a suspending call and tracks live tasks in
 * downloadingTasks so they can be cancelled by action id. It passes finished archives to
 * executeUnzip, which runs one extraction at a time through unzipMutex. downloadActionsMapping
 * also refreshes newestVersionMap, which getActionCoverUrl reads to choose a cover version.
 */
package androidx.core.net.downloader

import androidx.core.content.ResConfig
import androidx.core.content.db.ActionJson
import androidx.core.content.db.ActionMappingRepository
import androidx.core.content.res.Action
import androidx.core.content.res.LiveResource
import androidx.core.content.res.Resource
import androidx.core.content.res.VideoResource
import androidx.core.content.util.ActionDownloadFileUtils
import androidx.core.net.downloader.exception.UnZipException
import androidx.core.net.downloader.extensions.NativeExtensionsKt
import androidx.core.net.downloader.extensions.loge
import androidx.core.net.downloader.extensions.logi
import androidx.core.net.downloader.extensions.logw
import androidx.core.net.downloader.extensions.ActionUnifiedListenerManager
import androidx.core.net.downloader.extensions.assembleAction
import androidx.core.net.downloader.extensions.convertMappingToActionJsonList
import androidx.core.net.downloader.extensions.isNetAvailable
import androidx.core.net.downloader.extensions.sendDownloadEvent
import androidx.core.net.downloader.extensions.sendDownloadException
import androidx.core.net.downloader.extensions.unzip
import androidx.core.net.downloader.model.CombinedParam
import androidx.core.net.downloader.model.DownloadResult

import com.google.android.decode.AoeUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Priority given to every task built by download(s, file, resource), the path each resource
 * download takes.
 */
private const val ACTION_HIGH_DOWNLOAD_PRIORITY = 100

/**
 * 监听管理器
 */
private val unifiedListenerManager: ActionUnifiedListenerManager by lazy(UnifiedListenerManagerFactory)

/**
 * 单个动作最新版本配置Mapping
 */
private val newestVersionMap = ConcurrentHashMap<Int, ActionJson>()

/**
 * 解压互斥锁，同一时间只执行一个解压任务
 */
private val unzipMutex = Mutex()

/**
 * 已加入下载且未结束的任务，按任务id
 */
private val downloadingTasks = ConcurrentHashMap<Int, DownloadTask>()

/**
 * 取消所有下载任务
 */
fun cancelAllDownloadTask() {
    // Cancels every task in OkDownload's dispatcher, including tasks not started from this file;
    // downloadingTasks is not cleared here and keeps its entries until each task's taskEnd removes
    // them.
    OkDownload.with().apply {
        downloadDispatcher().cancelAll()
    }
}

/**
 * 取消指定下载任务
 */
fun cancelDownloadTask(actionIds: List<Int>) {
    // Builds one URL prefix per action id from the base download URL, the id and a trailing "/";
    // for id 12 the prefix ends in "12/". Only tracked tasks whose URL starts with one of these
    // prefixes are cancelled, and the slash keeps id 1 from matching the URLs of id 12.
    val urlList = actionIds.map {
        ResConfig.getBaseDownloadUrl() + it + "/"
    }
    OkDownload.with().apply {
        downloadDispatcher().cancel(downloadingTasks.values.filter { task -> urlList.any { task.url.startsWith(it) } }.toTypedArray())
    }
}

/**
 * 下载集合动作资源([Action.resources])
 * @param actions List<Action>
 * @param onProgress 进度回调
 */
suspend fun downloadActions(actions: List<Action>, onProgress: ((percent: Int) -> Unit)?): DownloadResult {
    // Resources of all actions are concatenated in order; resources shared between actions are
    // removed later by the deduplication in downloadResources.
    return downloadResources(mutableListOf<Resource>().apply {
        actions.forEach { addAll(it.resources) }
    }, onProgress)
}

/**
 * 下载动作资源集合
 * [onProgress] 返回进度百分数
 */
suspend fun downloadActions(
    actionIds: MutableList<Int>,
    framesTypes: MutableList<Int> = mutableListOf(ResConfig.INSTANCE.getFramesType()),
    isMan: Boolean = ResConfig.INSTANCE.isMan(),
    foreUpdate: Boolean = false,
    onProgress: ((percent: Int) -> Unit)? = null
): DownloadResult {
    // An empty id list counts as success without reading the mapping or touching the network.
    if (actionIds.isEmpty()) {
        logw("下载列表为空")
        return DownloadResult(true)
    }

    // 在IO线程执行耗时操作
    val actions = withContext(Dispatchers.IO) {
        // 更新mapping
        if (foreUpdate) {
            // With foreUpdate the mapping is fetched again before the table is read; if that fetch
            // fails, downloadActionsMapping keeps the rows already stored, so the table may still
            // be usable.
            downloadActionsMapping()
        }
        // Table keyed by actionId; if two stored entries share an id, toMap keeps the later one.
        var table = ActionMappingRepository.getAllActionJsonList().map { it.actionId to it }.toMap()

        // 获取失败重新尝试一次
        if (table.isEmpty()) {
            // Single retry: fetch the mapping and read the table again; if it is still empty, null
            // tells the code after withContext that assembly was impossible.
            downloadActionsMapping()
            table = ActionMappingRepository.getAllActionJsonList().map { it.actionId to it }.toMap()
            if (table.isEmpty()) {
                return@withContext null
            }
        }

        // Duplicate ids are dropped so each action is assembled once, all with the current white
        // setting from ResConfig.
        actionIds.distinct().map {
            it.assembleAction(
                table,
                framesTypes,
                isMan,
                ResConfig.INSTANCE.isWhite()
            )
        }
    }

    // null arises only when the mapping table was still empty after the retry.
    return if (actions == null) {
        loge("获取mapping失败，无法下载")
        DownloadResult(false, exception = RuntimeException("获取mapping失败，无法下载"))
    } else {
        // Delegates to the List<Action> overload, which downloads the resources of all actions as
        // one batch.
        downloadActions(actions, onProgress)
    }
}

/**
 * 下载单个动作(对应[Action])
 * @param actionId 动作通用id
 * @param framesTypes 默认为 mutableListOf(ResConfig.getFramesType())
 * @param isMan 是否男性
 * @param onProgress 进度回调
 * @return [DownloadResult]
 */
suspend fun downloadAction(
    actionId: Int,
    framesTypes: MutableList<Int> = mutableListOf(ResConfig.INSTANCE.getFramesType()),
    isMan: Boolean = ResConfig.INSTANCE.isMan(),
    onProgress: ((percent: Int) -> Unit)? = null
): DownloadResult {

    // 组装Action
    val action = actionId.assembleAction(
        framesTypes = framesTypes,
        isMan = isMan,
        is16x9 = ResConfig.INSTANCE.isWhite()
    )
    // assembleAction is called here without the mapping table, and the call runs on the caller's
    // dispatcher rather than IO.
    return downloadAction(action, onProgress)
}

/**
 * Merges the actions of several CombinedParam entries, each with its own frame types and isMan,
 * into one batch download. Both a null or empty argument and an empty assembled list fail with a
 * RuntimeException before anything is downloaded.
 */
suspend fun combinedDownload(
    combinedParams: Array<out CombinedParam>?,
    onProgress: ((percent: Int) -> Unit)? = null
): DownloadResult {

    if (combinedParams.isNullOrEmpty()) {
        return DownloadResult(false, exception = RuntimeException("combinedParams is empty"))
    }

    // Assembly reads the repository and may download the mapping, so it runs on IO.
    val actions = withContext(Dispatchers.IO) {
        val result = mutableListOf<Action>()
        combinedParams.forEach {
            result.addAll(it.getAssembledActions())
        }
        return@withContext result
    }

    // The list is empty when every param had no ids or when no param could load a mapping table.
    if (actions.isEmpty()) {
        return DownloadResult(false, exception = RuntimeException("actions is empty"))
    } else {
        return downloadActions(actions, onProgress)
    }
}

/**
 * Assembles this param's distinct actionIds with its own framesTypes and isMan. If the table is
 * still empty after one mapping download, it returns an empty list instead of failing. Every call
 * reads the table again and may download the mapping again, so combinedDownload can fetch it once
 * per param.
 */
suspend fun CombinedParam.getAssembledActions(): List<Action> {
    val actions = this.actionIds
    var table = ActionMappingRepository.getAllActionJsonList().map { it.actionId to it }.toMap()
    if (table.isEmpty()) {
        downloadActionsMapping()
        table = ActionMappingRepository.getAllActionJsonList().map { it.actionId to it }.toMap()
        if (table.isEmpty()) {
            return emptyList()
        }
    }

    return actions.distinct().map {
        it.assembleAction(
            table,
            this.framesTypes,
            this.isMan,
            ResConfig.INSTANCE.isWhite()
        )
    }
}

/**
 * 以高优先级下载到指定文件
 */
suspend fun download(s: String, file: File, resource: Resource): DownloadResult {
    // file must have a parent directory; the task writes into that directory under file's name.
    val builder = DownloadTask.Builder(s, file.parent!!, file.name)
    builder.setPriority(ACTION_HIGH_DOWNLOAD_PRIORITY)
    val task = builder.build()
    // unzip keeps its default of true, so the resource's archive is extracted after the download.
    return download(task, resource = resource)
}

/**
 * 执行下载
 * @param initialTask 下载任务
 * @param unzip 是否解压
 * @param resource 对应的资源
 */
suspend fun download(initialTask: DownloadTask, unzip: Boolean = true, resource: Resource? = null): DownloadResult {

    // 没有网络提前终止
    if (!ResConfig.INSTANCE.getApp().isNetAvailable()) {
        // When offline the task is never enqueued and the call fails at once; the resource id and
        // key only feed the log, and the key falls back to the task's filename.
        val resId = resource?.actionId ?: ""
        val paramsKey = resource?.getKey() ?: initialTask.filename
        logw("task can't start: network is unavailable ,$resId $paramsKey")
        return DownloadResult(false, initialTask, Exception("network is unavailable"))
    }

    // Suspends until exactly one of three paths resumes: the already-completed shortcut, the unzip
    // job, or the listener's taskEnd.
    return suspendCancellableCoroutine { continuation ->
        // 已完成任务
        if (initialTask.isPassIfAlreadyCompleted && StatusUtil.isCompleted(initialTask)) {
            val resId = resource?.actionId ?: ""
            val paramsKey = resource?.getKey() ?: initialTask.filename
            logw("task has already completed ,$resId $paramsKey")
            if (unzip && resource != null) {
                executeUnzip(initialTask, resource, continuation)
            } else {
                continuation.resume(DownloadResult(true, initialTask))
            }
        } else {
            // Only taskEnd carries logic; the other callbacks are required overrides left empty.
            val listener = object : DownloadListener1() {
                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: Exception?,
                    model: Listener1Assist.Listener1Model
                ) {
                    // the listener is detached from the task's id once this download is done
                    if (!continuation.isActive) {
                        // When the caller has been cancelled, the task is untracked and this
                        // listener detached from the unified manager, and nothing is resumed.
                        downloadingTasks.remove(task.id)
                        unifiedListenerManager.detachListener(task, this)
                        return
                    }
                    // An end event whose URL differs from initialTask's is ignored; the listener
                    // stays attached and the coroutine stays suspended.
                    if (task.url != initialTask.url) {
                        logi("taskEnd but ignore: $cause,$task, initialTask is $initialTask")
                        return
                    }
                    val resId = resource?.actionId ?: ""
                    val paramsKey = resource?.getKey() ?: task.filename
                    logi("taskEnd: $cause,$resId $paramsKey")
                    when (cause) {
                        EndCause.COMPLETED -> {
                            // Tracking and the listener are dropped before resuming, so
                            // cancelDownloadTask no longer reaches a finished task.
                            downloadingTasks.remove(task.id)
                            unifiedListenerManager.detachListener(task, this)
                            if (resource != null) {
                                sendDownloadEvent("single_download_success", task.url)
                            }
                            if (unzip && resource != null) {
                                // executeUnzip resumes the continuation itself once extraction
                                // ends, hence the early return.
                                executeUnzip(task, resource, continuation)
                                return
                            }
                            continuation.resume(DownloadResult(true, task))
                        }
                        // Busy causes neither resume nor detach, so the coroutine stays suspended
                        // and the task stays in downloadingTasks until another taskEnd arrives.
                        EndCause.FILE_BUSY, EndCause.SAME_TASK_BUSY -> {
                        }
                        else -> {
                            // Every other cause, cancellation included, resumes with failure,
                            // carrying realCause or a generic RuntimeException when realCause is
                            // null.
                            downloadingTasks.remove(task.id)
                            unifiedListenerManager.detachListener(task, this)
                            if (realCause != null) {
                                loge("下载异常, url = ${task.url}, msg = ${realCause.message}", realCause)
                            }
                            if (resource != null) {
                                sendDownloadEvent("single_download_error", realCause?.message ?: task.url)
                            }
                            sendDownloadException(realCause)
                            continuation.resume(
                                DownloadResult(false, task, realCause ?: RuntimeException("下载失败了"))
                            )
                        }
                    }
                }

                override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
                }

                override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
                }

                override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                }
            }
            // Tracked before enqueueing so cancelDownloadTask can find the task as soon as it
            // starts.
            downloadingTasks[initialTask.id] = initialTask
            unifiedListenerManager.enqueueTaskWithUnifiedListener(initialTask, listener)
            logi("开始下载 ${initialTask.url}")
            if (resource != null) {
                sendDownloadEvent("single_download_begin", initialTask.url)
            }
        }
    }
}

/**
 * 下载动作
 */
suspend fun downloadAction(
    action: Action,
    onProgress: ((percent: Int) -> Unit)? = null
): DownloadResult {

    // Progress is successes × 100 / total in integer division: 1 of 3 gives 33 and 3 of 3 gives
    // 100. Failed resources never advance it.
    val allResourcesCount = action.resources.size
    var finishCount = 0
    // Guards finishCount and the progress callback so updates from merged flows run one at a time.
    val mutex = Mutex()

    // 下载所有资源
    val results = action.resources.asFlow()
        .flatMapMerge { resource ->
            flow(EmitDownloadResult(resource)).flowOn(Dispatchers.IO)
        }
        .onEach { result ->
            mutex.withLock {
                if (result.success) {
                    finishCount++
                    onProgress?.invoke(finishCount * 100 / allResourcesCount)
                    logi("flow progress: $finishCount")
                }
            }
        }
        .toList()

    // 成功的数量
    val success = results.count { it.success }

    // 是否全部成功
    val entireSuccess = success >= allResourcesCount

    // All or nothing: one failed resource fails the whole action, and the message names the action
    // id.
    return if (entireSuccess) {
        DownloadResult(true)
    } else {
        DownloadResult(false, exception = RuntimeException("action[${action.id}]下载失败，"))
    }
}

/**
 * Fetches the mapping on IO with passIfAlreadyCompleted off, so every call downloads it again. It
 * uses a single connection and skips unzipping.
 */
suspend fun downloadActionsMapping(): DownloadResult = withContext(Dispatchers.IO) {
    // 下载Mapping
    val mappingUrl = ResConfig.getMappingDownloadUrl()
    val file = ActionDownloadFileUtils.INSTANCE.getMappingFile(ResConfig.INSTANCE.getApp())
    val dir = file.parent!!
    val filename = file.name
    sendDownloadEvent("mapping_download_begin", filename)
    val builder = DownloadTask.Builder(mappingUrl, dir, filename)
    builder.setPassIfAlreadyCompleted(false)
    builder.setConnectionCount(1)
    val mappingTask = builder.build()

    val mapping = download(mappingTask, false)

    // 保存并格式化mapping
    if (mapping.success) {
        logi("download mapping success")
        sendDownloadEvent("mapping_download_success", filename)
        // Reads the downloaded file through AoeUtils.g; a null result is parsed as an empty
        // string.
        val json = AoeUtils.g(ActionDownloadFileUtils.INSTANCE.getMappingFile(ResConfig.INSTANCE.getApp()).absolutePath)
        val actionJsonList = (json ?: "").convertMappingToActionJsonList()
        // Only a non-empty list replaces the repository, with every row deleted and the new list
        // inserted. newestVersionMap is overwritten entry by entry and never cleared, so ids
        // missing from the new mapping keep their older entries.
        if (actionJsonList.isNotEmpty()) {
            // 最新版本mapping
            ActionMappingRepository.deleteAll()
            ActionMappingRepository.insertOrUpdateActionJsonList(actionJsonList)
            actionJsonList.forEach {
                newestVersionMap[it.actionId] = it
            }
            return@withContext mapping
        }
        // An empty parse falls through to the stored-row fallback, yet the call still returns the
        // successful download result.
        loge("downloaded mapping json is empty")
    } else {
        loge("download mapping error", mapping.exception)
        sendDownloadEvent("mapping_download_error", "$filename: ${mapping.exception?.message ?: "null"}")
    }

    // 从数据库中获取版本号
    val actionJsonList = ActionMappingRepository.getAllActionJsonList()
    // Reached after a failed download or an empty parse; it fills newestVersionMap from the stored
    // rows so getActionCoverUrl can still find versions.
    actionJsonList.forEach {
        newestVersionMap[it.actionId] = it
    }
    // May report success even when the downloaded mapping parsed to nothing.
    mapping
}

/**
 * 下载单个Resource
 * @param obj Resource
 * @return [DownloadResult]
 */
suspend fun downloadResource(obj: Resource): DownloadResult {
    val url = obj.downloadUrl()
    val file = obj.downloadFile()
    // 无需下载或更新时直接返回成功
    val actionDownload = NativeExtensionsKt.loadLocalDownloadMap()[obj.actionId]
    if (!obj.canDownloadOrUpdate(actionDownload)) {
        logi("${obj.actionId} [${obj.getKey()}] no need to download or update")
        // This task is built but never enqueued; it only lets the result carry the URL and target
        // file.
        return DownloadResult(true, DownloadTask.Builder(url, file.parent!!, file.name).build())
    } else {
        // Downloaded with high priority and then unzipped by download.
        return download(url, file, obj)
    }
}

suspend fun downloadResources(items: List<Resource>, onProgress: ((percent: Int) -> Unit)?): DownloadResult {

    // 去重，统一使用toString判断是否重复
    val distinctItems = HashSet<String>().run {
        // Keeps the first resource for each distinct toString value and preserves input order.
        val linkedList = mutableListOf<Resource>()
        items.forEach {
            if (this.add(it.toString())) {
                linkedList.add(it)
            }
        }
        linkedList
    }

    // Progress uses the same formula as downloadAction, over the deduplicated count.
    val allResourcesCount = distinctItems.size
    var finishCount = 0
    logi("开始下载动作集合，count = $allResourcesCount")
    sendDownloadEvent("batch_download_begin", "count = $allResourcesCount")
    val mutex = Mutex()

    // 下载所有资源
    val results = distinctItems.asFlow()
        .flatMapMerge(100) { resource ->
            flow(LogAndEmitDownloadResult(resource)).flowOn(Dispatchers.IO)
        }
        .onEach { result ->
            mutex.withLock {
                if (result.success) {
                    finishCount++
                    onProgress?.invoke(finishCount * 100 / allResourcesCount)
                    logi("flow progress: $finishCount")
                }
            }
        }
        .toList()

    val success = results.count { it.success }
    // Same all-or-nothing rule; the error event reports how many items failed, so 10 items with 7
    // successes reports 3.
    val entireSuccess = success >= allResourcesCount

    return if (entireSuccess) {
        sendDownloadEvent("batch_download_success", "count = $allResourcesCount")
        DownloadResult(true)
    } else {
        // 发送下载错误事件
        sendDownloadEvent("batch_download_error", "有${allResourcesCount - success}个子任务下载失败")
        DownloadResult(false, exception = RuntimeException())
    }
}

/**
 * Extracts in a new IO scope that is not tied to the caller, into a "data" folder beside the
 * archive. unzipMutex lets only one extraction run at a time across all downloads.
 */
private fun executeUnzip(task: DownloadTask, data: Resource, continuation: Continuation<DownloadResult>) {
    CoroutineScope(Dispatchers.IO).launch {
        val zipFile = task.file!!
        val targetDirPath = task.parentFile.absolutePath + "/data"
        try {
            unzipMutex.withLock {
                unzip(zipFile, targetDirPath, data).await()
            }
            continuation.resume(DownloadResult(true, task))
        } catch (e: UnZipException) {
            e.printStackTrace()
            logi("taskEnd: unzip error, delete downloaded file")
            // On an extraction error, both the partial output and the archive are deleted before
            // failure is reported, so nothing half-extracted stays behind.
            File(targetDirPath).deleteRecursively()
            zipFile.delete()
            continuation.resume(DownloadResult(false, task, e))
        }
    }
}

/**
 * Version starts at 1. With a mapping entry, framesType 3 takes the live version for the current
 * gender and isWhite; any other value takes the 3D version. Only a value above 1 replaces the
 * default, so a stored 0 yields 1 and a 4 yields 4. Gender always comes from ResConfig, never from
 * a parameter.
 */
fun getActionCoverUrl(
    actionId: Int,
    framesType: Int = ResConfig.INSTANCE.getFramesType(),
    isWhite: Boolean = ResConfig.INSTANCE.isWhite()
): String {
    // 组装Resource
    var version = 1
    val json = newestVersionMap[actionId]
    if (json != null) {
        val newestVersion = if (framesType == 3) {
            if (ResConfig.INSTANCE.isMan()) json.getLiveManVersion(isWhite) else json.getLiveWomanVersion(isWhite)
        } else {
            if (ResConfig.INSTANCE.isMan()) json.get3DManVersion(isWhite) else json.get3DWomanVersion(isWhite)
        }
        if (newestVersion > 1) {
            version = newestVersion
        }
    }
    return if (framesType == 3) {
        LiveResource(actionId, version, ResConfig.INSTANCE.isMan(), isWhite).coverUrl()
    } else {
        VideoResource(actionId, version, ResConfig.INSTANCE.isMan(), isWhite).coverUrl()
    }
}
