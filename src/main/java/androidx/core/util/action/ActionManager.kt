/*
 * Loads exercise data (text and attributes as ExerciseVo) and frame data (ActionFrames) for
 * actions, and builds WorkoutVo objects from them, keeping the results in process-wide concurrent
 * maps. For each action id, assembleAction chooses, resource by resource, the bundled (native) or
 * downloaded copy with the higher version. The loadExerciseVo and loadActionFrames overloads that
 * take an Action then read those resources, checking the caches first. preLoadLocalActions loads
 * merged asset data and warms the caches, and records the language; checkCacheExerciseLanguage
 * clears the caches and preloads again when that language changes. The workout loaders take an
 * action list from a saved edited plan, the user's training plan or the plan loader, then load
 * exercises and frames once per distinct action id.
 */
package androidx.core.util.action

import android.text.TextUtils

import androidx.core.content.ResConfig
import androidx.core.content.db.ActionDownload
import androidx.core.content.db.ActionDownloadRepository
import androidx.core.content.res.Action
import androidx.core.content.res.AttrsResource
import androidx.core.content.res.GymResource
import androidx.core.content.res.ImageResource
import androidx.core.content.res.LiveResource
import androidx.core.content.res.LottieResource
import androidx.core.content.res.Resource
import androidx.core.content.res.TextResource
import androidx.core.content.res.VideoResource
import androidx.core.content.scope.actionScope
import androidx.core.util.action.extensions.AssetsFilesHelper
import androidx.core.util.action.extensions.EditedWorkoutPlanSp
import androidx.core.util.action.extensions.MyPlanDataHelper
import androidx.core.util.action.extensions.WorkoutIdUtils
import androidx.core.util.action.extensions.NativeExtensionsKt
import androidx.core.util.action.extensions.ResTypeExtensionsKt
import androidx.core.util.action.extensions.logd

import com.zj.lib.guidetips.ExerciseVo
import com.cylalor.workouthelper.vo.ActionFrames
import com.cylalor.workouthelper.vo.ActionListVo
import com.cylalor.workouthelper.vo.WorkoutVo

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import java.util.concurrent.ConcurrentHashMap

/**
 * Language code recorded by preLoadLocalActions; while it is null or empty,
 * checkCacheExerciseLanguage clears nothing.
 */
internal var cacheLan: String? = null

/**
 * Keyed by "<workoutId>_<workoutIdById>", so workout 5 with by-id 0 is stored under "5_0"; only
 * loadWorkoutFromActionListSynchronize writes it.
 */
private val cachedWorkoutVoMap = ConcurrentHashMap<String, WorkoutVo>()
/**
 * Keyed by action id; loadExerciseVo(Action) treats an entry whose name is null or empty as
 * missing and rebuilds it.
 */
internal val cachedExerciseVoMap = ConcurrentHashMap<Int, ExerciseVo>()
/**
 * Keyed by action id. Entries are returned whatever the current ResConfig frames type, man or
 * white values are, so they stay as built until clearCachedActionFramesMap runs.
 */
internal val cachedActionFramesMap = ConcurrentHashMap<Int, ActionFrames>()

// merged asset data, keyed by "text", "attr" and "2d_img"
private val cacheMergeAssetsMap = ConcurrentHashMap<String, MutableMap<Int, String>>()

/**
 * Runs loadWorkoutVoForAllNative with its default id and keeps only the exercise map, which holds
 * unit-reconciled clones rather than the cached instances.
 */
fun loadAllNativeExerciseVo(): Map<Int, ExerciseVo> {
    return loadWorkoutVoForAllNative().exerciseVoMap
}


/**
 * Drops only the workout cache; exercise and frame caches remain, so the next load rebuilds
 * WorkoutVo objects from cached per-action data.
 */
fun clearCachedWorkoutVo() {
    cachedWorkoutVoMap.clear()
}


/**
 * Load the WorkoutVo synchronously according to the [key]([keyById]).
 */
fun loadCachedWorkoutVo(key: Long, keyById: Int = 0): WorkoutVo {
    // A miss falls through to loadWorkoutSynchronize, which blocks and stores its result under the
    // same key; a null result (no actions) ends in the NullPointerException.
    val vo = cachedWorkoutVoMap["${key}_$keyById"]?:loadWorkoutSynchronize(key, keyById)
    vo?.let { return it } ?: throw NullPointerException()
}


/**
 * Builds a WorkoutVo whose frames map covers every native and downloaded action, whatever workout
 * is asked for. The default id gives one list entry per loaded exercise; a my-training id takes
 * that plan's actions; any other id loads the workout normally and falls back to id -1 with an
 * empty list. Only the last branch keeps the full exercise map instead of the reconciled subset.
 */
fun loadWorkoutVoForAllNative(
    customWorkoutId: Long = 100000L,
    customWorkoutIdById: Int = 0
): WorkoutVo {
    // associateBy keeps the last record when two share an actionId.
    val downloadMap = ActionDownloadRepository
        .getAllActionDownloadList()
        .associateBy {
            it.actionId
        }
    val localActionIndexes = NativeExtensionsKt.loadLocalActionIndexMap()

    // An id that is both native and downloaded appears twice here; toSet below makes each action
    // load once.
    val actionIds = mutableListOf<Int>().apply {
        addAll(localActionIndexes.keys)
        addAll(downloadMap.map {
            it.key
        })
    }

    val exerciseVoMap = HashMap<Int, ExerciseVo>()
    val actionFramesMap = HashMap<Int, ActionFrames>()
    // framesType is null here, so all five frame kinds are considered; cached frames and exercises
    // are reused when present.
    actionIds.toSet().forEach { actionId ->
        // load assemble info
        val action = assembleAction(
            actionId,
            localActionIndexes,
            downloadMap, null
        )
        // load attrs and text
        val exerciseVo = loadExerciseVo(action)
        // load frames
        val actionFrames = loadActionFrames(action)
        // Frames are recorded for every id, even one without an exercise.
        if (exerciseVo != null) {
            exerciseVoMap[actionId] = exerciseVo
        }
        actionFramesMap[actionId] = actionFrames
    }

    return if (customWorkoutId == 100000L) {
        // create custom workout with all native actions
        val dataList = ArrayList<ActionListVo>()
        exerciseVoMap.values.toList().forEach {
            val actionListVo = ActionListVo()
            actionListVo.actionId = it.id
            actionListVo.rest = 10
            actionListVo.unit = it.unit
            // Actions measured in "s" get 30, any other unit 10; rest is always 10.
            actionListVo.time = if (actionListVo.unit == "s") 30 else 10
            dataList.add(actionListVo)
        }

        // prepare workoutVo
        WorkoutVo(
            100000L,
            dataList,
            actionFramesMap,
            checkActionUnit(exerciseVoMap,dataList)
        )
    } else if (WorkoutIdUtils.isMyTrainingWorkout(customWorkoutId)) {
        // A missing plan gives an empty list, so checkActionUnit returns an empty map.
        val actions = MyPlanDataHelper.getMyTrainingPlanById(customWorkoutId)?.actions ?: arrayListOf()
        WorkoutVo(
            customWorkoutId,
            actions,
            actionFramesMap,
            checkActionUnit(exerciseVoMap, actions)
        )
    } else {
        // A non-empty edited plan saved for this id pair takes precedence over the original plan.
        val raw = EditedWorkoutPlanSp(customWorkoutId, customWorkoutIdById).planActions
        val workoutVo = if (raw.isEmpty()) {
            // This path also writes the workout cache; a null result is covered by the -1 and
            // empty-list fallbacks below.
            loadWorkoutSynchronize(customWorkoutId, customWorkoutIdById)
        } else {
            loadWorkoutFromActionListSynchronize(customWorkoutId, customWorkoutIdById, actions = raw)
        }
        WorkoutVo(
            workoutVo?.workoutId ?: -1L,
            workoutVo?.dataList ?: emptyList(),
            actionFramesMap,
            exerciseVoMap
        )
    }
}

/**
 * The list entry's unit wins when set; otherwise the entry takes the exercise's unit. For example,
 * an entry with unit "s" makes the exercise timed and turns alternation off.
 */
private fun actionDataUnity(dst: ExerciseVo, src: ActionListVo) {
    if (src.unit != null) {
        dst.unit = src.unit
    } else {
        src.unit = dst.unit
    }
    if (TextUtils.equals(dst.unit, "s")) {
        dst.alternation = false
    }
}


/**
 * Returns clones only for listed actions that have a loaded exercise, so actionDataUnity never
 * changes cached ExerciseVo objects. List entries with a null unit are filled in place. When an id
 * appears twice, the later entry's clone replaces the earlier one.
 */
private fun checkActionUnit(
    exerciseVoMap: Map<Int, ExerciseVo>,
    actionListData: List<ActionListVo>
): Map<Int, ExerciseVo> {
    val dstMap = HashMap<Int, ExerciseVo>()
    actionListData.forEach { actionList ->
        if (exerciseVoMap.containsKey(actionList.actionId)) {
            exerciseVoMap[actionList.actionId]?.let { cache ->
                val exerciseVo: ExerciseVo = cache.cloneExerciseVo()
                actionDataUnity(exerciseVo, actionList)
                dstMap[actionList.actionId] = exerciseVo
            }
        }
    }
    return dstMap
}

/**
 * Load the ActionFrames synchronously according to the id of the action.
 */
fun loadActionFrames(
    id: Int,
    type: Int = ResConfig.INSTANCE.framesType,
    man: Boolean = ResConfig.INSTANCE.isMan
): ActionFrames? {
    // Reads only this action's download record, unlike the batch loaders that read all records.
    val download = ActionDownloadRepository.getActionDownload(id)
    val localAssembler = NativeExtensionsKt.loadLocalActionIndexMap()
    val downloadMap = mutableMapOf<Int, ActionDownload>()
    download?.apply {
        downloadMap[id] = this
    }
    // A non-null type limits assembly to attrs, text and that one frame kind.
    val action = assembleAction(id, localAssembler, downloadMap, type, man)
    // When no resource maps to the requested frames type, the result is null and no frames are
    // built.
    return if (action.resources.count {
            ResTypeExtensionsKt.getFramesType(it) == type
        } > 0) {
        // Built fresh and never read from or written to cachedActionFramesMap, so type and man may
        // differ from ResConfig.
        return ActionFrames(emptyList()).apply {
            this.type = type
            this.actionId = id
            this.man = man
            this.white = ResConfig.INSTANCE.isWhite
            loadActionFrames(action, this)
            // Frames with no frame list and no man or woman path count as absent; this return
            // exits the function, not just apply.
            if (mActionFrames.isEmpty() && manPath.isEmpty() && womanPath.isEmpty()) {
                return null
            }
        }
    } else {
        null
    }
}

/**
 * Does nothing until preLoadLocalActions has recorded cacheLan. On a language switch it drops the
 * exercise, merged-asset and workout caches but keeps cached frames.
 */
fun checkCacheExerciseLanguage() {
    // host language Switching
    val lan = getLanguageCode(ResConfig.app)
    if (cacheLan.isNullOrEmpty().not()) {
        if (lan != cacheLan) {
            cachedExerciseVoMap.clear()
            cacheMergeAssetsMap.clear()
            cachedWorkoutVoMap.clear()
            // Reloads the merged assets and sets cacheLan to the new language.
            preLoadLocalActions()
        }
    }
}

fun clearCachedActionFramesMap() {
    cachedActionFramesMap.clear()
}

/**
 * Fills the merged asset map, then assembles each native and downloaded action once so the
 * exercise and frame caches are warm. If no merged data was found, three empty maps are passed to
 * the loaders and then saved by mergeAndSaveAssetsFile. The update listener is registered only
 * after loading.
 */
fun preLoadLocalActions() {
    // asynchronous pre-loading native/download data
    actionScope(Dispatchers.IO) {
        val time = System.currentTimeMillis()
        var mergeFileLoad = true
        AssetsFilesHelper.getAssetsMergeFileData(cacheMergeAssetsMap)
        if (cacheMergeAssetsMap.isNotEmpty()) {
            logd("preLoadLocalActions had merge file : text${cacheMergeAssetsMap["text"]?.size},attr${cacheMergeAssetsMap["attr"]?.size},2D image ${cacheMergeAssetsMap["2d_img"]?.size}")
        } else {
            // All three keys are created so that loadExerciseVo and loadActionFrames are given a
            // map and not null.
            cacheMergeAssetsMap["text"] = mutableMapOf()
            cacheMergeAssetsMap["attr"] = mutableMapOf()
            cacheMergeAssetsMap["2d_img"] = mutableMapOf()
            logd("preLoadLocalActions NO merge fil")
            mergeFileLoad = false
        }
        // Set before the loading loop, so later language checks compare against the language being
        // loaded.
        cacheLan = getLanguageCode(ResConfig.app)
        val downloadMap = ActionDownloadRepository
            .getAllActionDownloadList()
            .associateBy {
                it.actionId
            }
        val localActionIndexes = NativeExtensionsKt.loadLocalActionIndexMap()
        val list = ArrayList<Int>()
        list.addAll(localActionIndexes.keys)
        list.addAll(downloadMap.keys)

        list.toSet().forEach { actionId ->
            // load assemble info
            val action = assembleAction(
                actionId,
                localActionIndexes,
                downloadMap
            )
            // load attrs and text
            loadExerciseVo(action)
            // load frames
            loadActionFrames(action)
        }

        ActionDownloadRepository.setOnActionUpdateListener(ActionCacheInvalidator)
        if (!mergeFileLoad) {
            AssetsFilesHelper.mergeAndSaveAssetsFile(cacheMergeAssetsMap)
        }
        logd("preLoadLocalActions total time ${System.currentTimeMillis() - time}")
    }

}

/**
 * Produces one entry per id, in input order, with duplicate ids repeated; it reads all download
 * records even for a single id.
 */
fun loadExerciseVo(actionIdList: List<Int>): List<ExerciseVo> {
    if (actionIdList.isEmpty()) {
        return emptyList()
    }
    val downloadMap = ActionDownloadRepository
        .getAllActionDownloadList()
        .associateBy {
            it.actionId
        }
    val localActionIndexes = NativeExtensionsKt.loadLocalActionIndexMap()
    val exerciseVoList = mutableListOf<ExerciseVo>()
    actionIdList.forEach { actionId ->
        // load assemble info
        val action = assembleAction(
            actionId,
            localActionIndexes,
            downloadMap
        )
        // load attrs and text
        loadExerciseVo(action)?.let {
            exerciseVoList.add(it)
        }
    }
    return exerciseVoList
}

fun loadExerciseVo(id: Int): ExerciseVo? {
    val list = loadExerciseVo(listOf(id))
    // Yields the first element, or null when the list is empty.
    return if (list.isNotEmpty()) list[0] else null
}

suspend fun loadWorkout(workoutId: Long, workoutIdById: Int = 0): WorkoutVo {
    val workoutVo = loadWorkoutNullable(workoutId, workoutIdById)
    // Throws NullPointerException when the workout resolves to no actions.
    return workoutVo ?: throw NullPointerException()
}

suspend fun loadWorkoutNullable(workoutId: Long, workoutIdById: Int = 0): WorkoutVo? {
    // The blocking load runs on the IO dispatcher instead of the calling coroutine's thread.
    return withContext(Dispatchers.IO) {
        loadWorkoutSynchronize(workoutId, workoutIdById)
    }
}


/**
 * block the thread
 */
fun loadWorkoutSynchronize(workoutId: Long, workoutIdById: Int = 0): WorkoutVo? {
    // The action list comes from the training plan for my-training ids; otherwise from the edited
    // plan if it is non-empty; otherwise from the plan loader.
    val actions = if (WorkoutIdUtils.isMyTrainingWorkout(workoutId)) {
        MyPlanDataHelper.getMyTrainingPlanById(workoutId)?.actions ?: arrayListOf()
    } else {
        val raw = EditedWorkoutPlanSp(workoutId, workoutIdById).planActions
        if (raw.isEmpty())
            PlanLoaderKt.loadActionListVosFromPlan(workoutId, workoutIdById)
        else
            raw
    }

    return loadWorkoutFromActionListSynchronize(workoutId, workoutIdById, actions)
}

fun loadWorkoutFromActionListSynchronize(
    workoutId: Long,
    workoutIdById: Int = 0,
    actions: List<ActionListVo>?
): WorkoutVo? {
    // A null or empty action list returns null and leaves the workout cache unchanged.
    return if (actions.isNullOrEmpty()) null
    else {
        val downloadMap = ActionDownloadRepository
            .getAllActionDownloadList()
            .associateBy {
                it.actionId
            }
        val localActionIndexes = NativeExtensionsKt.loadLocalActionIndexMap()

        val exerciseVoMap = HashMap<Int, ExerciseVo>()
        val actionFramesMap = HashMap<Int, ActionFrames>()
        // Only distinct ids are loaded; the data list keeps its duplicates and order.
        actions.map { it.actionId }.toSet().forEach { actionId ->
            // load assemble info
            val action = assembleAction(
                actionId,
                localActionIndexes,
                downloadMap
            )
            // load attrs and text
            val exerciseVo = loadExerciseVo(action)
            // load frames
            val actionFrames = loadActionFrames(action)
            if (exerciseVo != null) {
                exerciseVoMap[actionId] = exerciseVo
            }
            actionFramesMap[actionId] = actionFrames
        }

        // Exercises are reconciled clones, while the frames map shares the cached ActionFrames
        // objects.
        val vo = WorkoutVo(
            workoutId,
            actions,
            actionFramesMap,
            checkActionUnit(exerciseVoMap,actions)
        )

        // Replaces any earlier entry for this id pair.
        cachedWorkoutVoMap["${workoutId}_$workoutIdById"] = vo
        vo
    }
}

/**
 * Collects the resources of an action, preferring the downloaded version over the native one.
 */
fun assembleAction(
    id: Int,
    nativeMap: Map<Int, ActionDownload>,
    downloadMap: Map<Int, ActionDownload>,
    framesType: Int? = null,
    man: Boolean = ResConfig.INSTANCE.isMan
): Action {
    // Either source may lack the action; a missing record or key counts as version -1.
    val nativeDownload = nativeMap[id]
    val download = downloadMap[id]
    val resources = ArrayList<Resource>()

    val attrsResource = AttrsResource(id, -1)
    val attrsNativeVersion = nativeDownload?.getVersion(attrsResource.key) ?: -1
    val attrsDownloadVersion = download?.getVersion(attrsResource.key) ?: -1
    // The download wins ties: native 3 with download 3 takes the download; native 4 with download
    // 3 takes native and sets fromAssets; -1 on both adds nothing.
    if (attrsDownloadVersion >= attrsNativeVersion && attrsDownloadVersion >= 0) {
        attrsResource.version = attrsDownloadVersion
        resources.add(attrsResource)
    } else if (attrsNativeVersion >= 0) {
        attrsResource.version = attrsNativeVersion
        attrsResource.fromAssets = true
        resources.add(attrsResource)
    }

    val textResource = TextResource(id, -1)
    val textNativeVersion = nativeDownload?.getVersion(textResource.key) ?: -1
    val textDownloadVersion = download?.getVersion(textResource.key) ?: -1
    if (textDownloadVersion >= textNativeVersion && textDownloadVersion >= 0) {
        textResource.version = textDownloadVersion
        resources.add(textResource)
    } else if (textNativeVersion >= 0) {
        textResource.version = textNativeVersion
        textResource.fromAssets = true
        resources.add(textResource)
    }

    val white = ResConfig.INSTANCE.isWhite
    // A null framesType adds all kinds; 0 to 4 select image, Lottie, 3D, live and gym in turn, and
    // any other value leaves only attrs and text.
    if (framesType == null || framesType == 0) {
        addImageResource(id, nativeDownload, download, man, white, resources)
    }
    if (framesType == null || framesType == 1) {
        addLottieResource(id, nativeDownload, download, man, white, resources)
    }
    if (framesType == null || framesType == 2) {
        add3DResource(id, nativeDownload, download, man, white, resources)
    }
    if (framesType == null || framesType == 3) {
        addLiveResource(id, nativeDownload, download, man, white, resources)
    }
    if (framesType == null || framesType == 4) {
        addGymResource(id, nativeDownload, download, man, white, resources)
    }
    return Action(id, resources, 0)
}

/**
 * Applies the same version choice as the attrs step to a VideoResource built with id, man and
 * white.
 */
fun add3DResource(
    id: Int,
    nativeDownload: ActionDownload?,
    download: ActionDownload?,
    man: Boolean,
    white: Boolean,
    resources: MutableList<Resource>
) {
    val resource = VideoResource(id, -1, man, white)
    val nativeVersion = nativeDownload?.getVersion(resource.key) ?: -1
    val downloadVersion = download?.getVersion(resource.key) ?: -1
    if (downloadVersion >= nativeVersion && downloadVersion >= 0) {
        resource.version = downloadVersion
        resources.add(resource)
    } else if (nativeVersion >= 0) {
        resource.version = nativeVersion
        resource.fromAssets = true
        resources.add(resource)
    }
}

/**
 * The same version choice for a GymResource.
 */
fun addGymResource(
    id: Int,
    nativeDownload: ActionDownload?,
    download: ActionDownload?,
    man: Boolean,
    white: Boolean,
    resources: MutableList<Resource>
) {
    val resource = GymResource(id, -1, man, white)
    val nativeVersion = nativeDownload?.getVersion(resource.key) ?: -1
    val downloadVersion = download?.getVersion(resource.key) ?: -1
    if (downloadVersion >= nativeVersion && downloadVersion >= 0) {
        resource.version = downloadVersion
        resources.add(resource)
    } else if (nativeVersion >= 0) {
        resource.version = nativeVersion
        resource.fromAssets = true
        resources.add(resource)
    }
}

/**
 * The same version choice for an ImageResource.
 */
fun addImageResource(
    id: Int,
    nativeDownload: ActionDownload?,
    download: ActionDownload?,
    man: Boolean,
    white: Boolean,
    resources: MutableList<Resource>
) {
    val resource = ImageResource(id, -1, man, white)
    val nativeVersion = nativeDownload?.getVersion(resource.key) ?: -1
    val downloadVersion = download?.getVersion(resource.key) ?: -1
    if (downloadVersion >= nativeVersion && downloadVersion >= 0) {
        resource.version = downloadVersion
        resources.add(resource)
    } else if (nativeVersion >= 0) {
        resource.version = nativeVersion
        resource.fromAssets = true
        resources.add(resource)
    }
}

/**
 * The same version choice for a LiveResource.
 */
fun addLiveResource(
    id: Int,
    nativeDownload: ActionDownload?,
    download: ActionDownload?,
    man: Boolean,
    white: Boolean,
    resources: MutableList<Resource>
) {
    val resource = LiveResource(id, -1, man, white)
    val nativeVersion = nativeDownload?.getVersion(resource.key) ?: -1
    val downloadVersion = download?.getVersion(resource.key) ?: -1
    if (downloadVersion >= nativeVersion && downloadVersion >= 0) {
        resource.version = downloadVersion
        resources.add(resource)
    } else if (nativeVersion >= 0) {
        resource.version = nativeVersion
        resource.fromAssets = true
        resources.add(resource)
    }
}

/**
 * The same version choice for a LottieResource.
 */
fun addLottieResource(
    id: Int,
    nativeDownload: ActionDownload?,
    download: ActionDownload?,
    man: Boolean,
    white: Boolean,
    resources: MutableList<Resource>
) {
    val resource = LottieResource(id, -1, man, white)
    val nativeVersion = nativeDownload?.getVersion(resource.key) ?: -1
    val downloadVersion = download?.getVersion(resource.key) ?: -1
    if (downloadVersion >= nativeVersion && downloadVersion >= 0) {
        resource.version = downloadVersion
        resources.add(resource)
    } else if (nativeVersion >= 0) {
        resource.version = nativeVersion
        resource.fromAssets = true
        resources.add(resource)
    }
}

/**
 * Returns cached frames when present; otherwise builds frames from the action's resources using
 * the current ResConfig values and caches them, even when they end up empty.
 */
fun loadActionFrames(action: Action): ActionFrames {
    val cache = cachedActionFramesMap[action.id]
    if (cache != null) {
        return cache
    }
    val actionFrames = ActionFrames(emptyList())
    actionFrames.type = ResConfig.INSTANCE.framesType
    actionFrames.actionId = action.id
    actionFrames.man = ResConfig.INSTANCE.isMan
    actionFrames.white = ResConfig.INSTANCE.isWhite
    actionFrames.fromDownload = false
    loadActionFrames(action, actionFrames)
    cachedActionFramesMap[actionFrames.actionId] = actionFrames
    return actionFrames
}

/**
 * A cached entry whose name is null or empty is rebuilt and replaced; a new object is cached even
 * when loading leaves its name empty, so it is rebuilt on the next call too.
 */
fun loadExerciseVo(action: Action): ExerciseVo? {
    val cache = cachedExerciseVoMap[action.id]
    if (cache != null && !cache.name.isNullOrEmpty()) {
        return cache
    }
    val exerciseVo = ExerciseVo()
    (action.resources.find { it is AttrsResource } as? AttrsResource)?.let {
        // The merged map is null here if preLoadLocalActions has not yet created the keys, for
        // instance just after a language switch clears them.
        loadAttrs(it, exerciseVo, cacheMergeAssetsMap["attr"])
    }
    (action.resources.find { it is TextResource } as? TextResource)?.let {
        loadText(ResConfig.app, it, exerciseVo, cacheMergeAssetsMap["text"])
    }
    exerciseVo.id = action.id
    cachedExerciseVoMap[exerciseVo.id] = exerciseVo
    return exerciseVo
}

/**
 * Loads only the first resource of each kind, in the order image, Lottie, 3D, live, gym, into the
 * given object and returns that same object.
 */
fun loadActionFrames(action: Action, actionFrames: ActionFrames): ActionFrames {
    (action.resources.find { it is ImageResource } as? ImageResource)?.let {
        loadImage(it, actionFrames, cacheMergeAssetsMap["2d_img"])
    }
    (action.resources.find { it is LottieResource } as? LottieResource)?.let {
        loadLottie(it, actionFrames)
    }
    (action.resources.find { it is VideoResource } as? VideoResource)?.let {
        load3D(it, actionFrames)
    }
    (action.resources.find { it is LiveResource } as? LiveResource)?.let {
        loadLive(it, actionFrames)
    }
    (action.resources.find { it is GymResource } as? GymResource)?.let {
        loadGym(it, actionFrames)
    }
    return actionFrames
}
