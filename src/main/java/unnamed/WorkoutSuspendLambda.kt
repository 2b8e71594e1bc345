/*
 * Runs one of five suspendable jobs chosen by kind. They walk forward through the days of a
 * difficulty preview until the action lists differ, check an HTTP response's status and throw a
 * typed error, download the next day's exercise actions and log the outcome, clear the joined
 * state of three plan levels, or retry a call for up to five rounds with a wait between them.
 * invoke gets a fresh instance from create, which copies the captured inputs, and runs
 * invokeSuspend from label 0. Before each call that can suspend, a branch stores its live values
 * in savedInt, savedValue or capture and sets label. If the call returns COROUTINE_SUSPENDED, that
 * marker is returned; the later resume re-enters invokeSuspend with the result, and label picks
 * where to continue.
 */
package unnamed

import android.util.Log
import com.cylalor.workouthelper.vo.WorkoutVo
import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.h0
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity
import androidx.core.content.ResConfig
import androidx.core.net.downloader.model.DownloadResult
import base.common.core.utils.android.NetworkUtils
import java.io.Serializable
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

/**
 * Suspend block shared by several screens; [kind] selects which block runs
 * and [label] is the point the block resumes from.
 */
class WorkoutSuspendLambda : SuspendLambdaBase, TwoArgFunction {
    /**
     * Int kept across a suspension. By kind it holds the next day number (0), the HTTP status code
     * (1), the download mode (2), the plan level index (3) or the attempt count (else). It is
     * written just before label changes so that the resumed case can read it back.
     */
    @JvmField
    var savedInt = 0

    /**
     * Resume point inside the branch chosen by kind, with 0 meaning a fresh start. Each value a
     * branch sets has a matching case that restores the saved fields; a value no case handles
     * reaches throwIllegalState.
     */
    @JvmField
    var label = 0

    /**
     * Picks the branch in create and invokeSuspend: 0 is the difficulty preview, 1 the response
     * status check, 2 the exercise download, 3 the plan leave, and anything else the retry loop.
     * Only the constructors set it, and create passes it on to each new instance.
     */
    @JvmField
    val kind: Int

    /**
     * Object kept across a suspension: the preview activity (kind 0, cleared before label 4), the
     * response body (1), the exercise activity (2) or the id list (3). For the retry loop it holds
     * the transport from the constructor, and that branch only reads it.
     */
    @JvmField
    var savedValue: Any? = null

    /**
     * Captured input read at every entry: the activity for kinds 0, 2 and 3, the NetworkResponse
     * for kind 1 (stored again before each of its suspensions) and the url for the retry loop.
     */
    @JvmField
    var capture: Any? = null

    /**
     * Used only for kind 1. The arity is passed on, kind is always 1, and capture stays null until
     * create stores the response in it.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 1
    }

    /**
     * The transport goes into savedValue and the url into capture. create reads both back from
     * these fields when it builds the copy that runs.
     */
    constructor(transport: h, url: String, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 4
        savedValue = transport
        capture = url
    }

    /**
     * Shared by the activity-based kinds 0, 2 and 3. The activity is cast back in create and
     * invokeSuspend to the type that kind implies, so the activity and kind passed here must
     * match.
     */
    constructor(activity: Any, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        capture = activity
    }

    /**
     * Returns a new instance for each run, so label and the saved fields start from their
     * defaults. Kinds 0, 2, 3 and else copy this instance's captured inputs, while kind 1 ignores
     * them and takes value as the response to check.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        when (kind) {
            0 -> return WorkoutSuspendLambda(capture as AdjustDiffPreviewActivity, completion, 0)

            1 -> {
                // Arity 2 matches the two arguments invoke passes; the arity constructor fixes
                // kind at 1.
                val lambda = WorkoutSuspendLambda(2, completion)
                lambda.capture = value
                return lambda
            }

            2 -> return WorkoutSuspendLambda(capture as ExerciseActivity, completion, 2)

            3 -> return WorkoutSuspendLambda(capture as PlanInstructionActivity, completion, 3)

            else -> return WorkoutSuspendLambda(savedValue as h, capture as String, completion)
        }
    }

    /**
     * second must be a Continuation. The copy from create is what runs, so this instance's label
     * never advances and the same object can be invoked again and again.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first, second as Continuation<Any?>) as WorkoutSuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Each branch restores its locals from the saved fields according to label. It then returns a
     * final value, returns COROUTINE_SUSPENDED to wait for a resume, or throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val scope = GlobalScope
        val suspended: Any? = COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            0 -> {
                val adjustDiffPreviewActivity = capture as AdjustDiffPreviewActivity
                val list3 = adjustDiffPreviewActivity.currentList
                val state = label
                // Labels 0 to 4 are the five points this branch can stop at; any other value means
                // a resume that never had a start.
                if (state < 0 || state > 4) {
                    ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a fresh start checks result here; each resumed label checks it in its own
                // case below.
                if (state == 0) {
                    CollectorHandle.throwOnFailure(result)
                }
                try {
                    var target = adjustDiffPreviewActivity
                    var day = 0
                    var nextDay = 0
                    var loaded: Any? = null
                    // 0 compares the lists, 1 and 2 take a reloaded workout,
                    // 3 reloads both lists, 4 takes the workout for the earlier list
                    var step: Int
                    // Labels 2, 3 and 4 map straight to loop steps 1, 2 and 4, with the day being
                    // tried restored from savedInt.
                    when (state) {
                        0, 1 -> {
                            if (state == 0) {
                                // Debug line with the workout type and both difficulty values,
                                // written once per run before any load.
                                val a11 = StringBuilder("workoutType is ")
                                a11.append(adjustDiffPreviewActivity.workoutType())
                                a11.append(", before diff is ")
                                a11.append(AdjustDiffPreviewActivity.beforeDiff(adjustDiffPreviewActivity))
                                a11.append(", cur diff is ")
                                a11.append(AdjustDiffPreviewActivity.currentDiff(adjustDiffPreviewActivity))
                                Log.d("AdjustDiffPreview", a11.toString())
                                val repository = CoroutineBuilders.workoutRepository
                                // With no repository nothing is loaded, workoutVo becomes null and
                                // the current list is built from a null workout.
                                if (repository != null) {
                                    val type = adjustDiffPreviewActivity.workoutType()
                                    val currentDay = adjustDiffPreviewActivity.day()
                                    // The activity is saved so that the label 1 case can restore
                                    // target after the resume.
                                    savedValue = adjustDiffPreviewActivity
                                    label = 1
                                    loaded = repository.getWorkout(type, currentDay, null, this)
                                    if (loaded === suspended) {
                                        return suspended
                                    }
                                }
                            } else {
                                target = savedValue as AdjustDiffPreviewActivity
                                CollectorHandle.throwOnFailure(result)
                                loaded = result
                            }
                            target.workoutVo = loaded as WorkoutVo?
                            val obj2: Serializable? = adjustDiffPreviewActivity.intent.getSerializableExtra("list_before")
                            val fl = if (obj2 is ArrayList<*>) {
                                obj2 as ArrayList<ActionItem>
                            } else {
                                ArrayList()
                            }
                            adjustDiffPreviewActivity.beforeList = fl
                            // currentList is cleared first, so rows from an earlier load never mix
                            // with the new ones.
                            list3.clear()
                            list3.addAll(CollectionsHelper.toActionList(adjustDiffPreviewActivity.workoutVo))
                            // day starts at the activity's own day and moves forward only through
                            // loop step 4.
                            day = adjustDiffPreviewActivity.day()
                            step = 0
                        }

                        2 -> {
                            nextDay = savedInt
                            target = savedValue as AdjustDiffPreviewActivity
                            CollectorHandle.throwOnFailure(result)
                            loaded = result
                            step = 1
                        }

                        3 -> {
                            nextDay = savedInt
                            target = savedValue as AdjustDiffPreviewActivity
                            CollectorHandle.throwOnFailure(result)
                            loaded = result
                            step = 2
                        }

                        else -> {
                            nextDay = savedInt
                            CollectorHandle.throwOnFailure(result)
                            loaded = result
                            step = 4
                        }
                    }

                    // Walks forward one day at a time. While the current and earlier lists match,
                    // the next day is loaded at the current difficulty and at beforeDiff, and the
                    // two are compared again. Example: if day 4 matches, day 5 is loaded; if day 5
                    // has no workout, day 6 is tried once; then that day's lists are compared.
                    while (true) {
                        when (step) {
                            0 -> {
                                // Only a mismatch by ListUtil.same builds the rows and leaves the
                                // loop; a match moves on to the next day.
                                if (ListUtil.same(list3, adjustDiffPreviewActivity.beforeList)) {
                                    Log.d("AdjustDiffPreview", "前后动作列表一致")
                                    nextDay = day + 1
                                    val repository = CoroutineBuilders.workoutRepository
                                    loaded = null
                                    if (repository != null) {
                                        val type = adjustDiffPreviewActivity.workoutType()
                                        savedValue = adjustDiffPreviewActivity
                                        savedInt = nextDay
                                        label = 2
                                        // nextDay is saved with label 2 so that the resume can
                                        // restore it and continue at step 1.
                                        loaded = repository.getWorkout(type, nextDay, null, this)
                                        if (loaded === suspended) {
                                            return suspended
                                        }
                                    }
                                    target = adjustDiffPreviewActivity
                                    step = 1
                                    continue
                                }

                                // Rows run to the longer list so that no action is dropped, and
                                // getOrNull fills the shorter side with null. Example: 3 earlier
                                // and 5 current actions give 5 rows, the last 2 with no earlier
                                // action.
                                val size2 = Math.max(adjustDiffPreviewActivity.beforeList.size, list3.size)

                                for (i3 in 0 until size2) {
                                    adjustDiffPreviewActivity.diffList.add(
                                        ActionDiffItem(
                                            CollectionUtils.getOrNull(i3, adjustDiffPreviewActivity.beforeList) as ActionItem?,
                                            CollectionUtils.getOrNull(i3, list3) as ActionItem?
                                        )
                                    )
                                }

                                // The cardio and power icons both take the earlier difficulty and
                                // the change to the current one; with earlier 2 and current 3, the
                                // change passed is 1.
                                val intensityIcon = AdjustDiffCompanion.intensityIcon(
                                    AdjustDiffPreviewActivity.beforeDiff(adjustDiffPreviewActivity),
                                    AdjustDiffPreviewActivity.currentDiff(adjustDiffPreviewActivity) - AdjustDiffPreviewActivity.beforeDiff(adjustDiffPreviewActivity),
                                    IntensityType.CARDIO
                                )
                                val intValue1 = AdjustDiffCompanion.intensityIcon(
                                    AdjustDiffPreviewActivity.beforeDiff(adjustDiffPreviewActivity),
                                    AdjustDiffPreviewActivity.currentDiff(adjustDiffPreviewActivity) - AdjustDiffPreviewActivity.beforeDiff(adjustDiffPreviewActivity),
                                    IntensityType.POWER
                                )

                                // The loader runs on the default dispatcher: the rows and the buttons are set on the main thread.
                                adjustDiffPreviewActivity.runOnUiThread {
                                try {
                                    // applyDay gets the day at which the lists differed, which can
                                    // be later than the activity's own day.
                                    AdjustDiffPreviewActivity.applyDay(adjustDiffPreviewActivity, day)
                                    AdjustDiffPreviewActivity.refreshDiff(adjustDiffPreviewActivity)
                                    adjustDiffPreviewActivity.binding().ivCardio.setImageResource(intensityIcon)
                                    adjustDiffPreviewActivity.binding().ivPower.setImageResource(intValue1)
                                    adjustDiffPreviewActivity.binding().btnLeft.setOnClickListener(AdjustDiffClickListener(adjustDiffPreviewActivity, 0))
                                    adjustDiffPreviewActivity.binding().btnRight.setOnClickListener(AdjustDiffClickListener(adjustDiffPreviewActivity, 1))
                                } catch (e12: Exception) {
                                    e12.printStackTrace()
                                }
                                }
                                // The UI work is only posted; the block returns as soon as it is
                                // queued.
                                return unit
                            }

                            1 -> {
                                // Step 1 stores the next day's workout at the current difficulty.
                                target.workoutVo = loaded as WorkoutVo?
                                step = 3
                                // A day with no workout is skipped once by loading nextDay + 1.
                                // Step 2 stores that result without checking it again, so a second
                                // empty day is not skipped.
                                if (adjustDiffPreviewActivity.workoutVo == null) {
                                    nextDay++
                                    val repository = CoroutineBuilders.workoutRepository
                                    loaded = null
                                    if (repository != null) {
                                        val type = adjustDiffPreviewActivity.workoutType()
                                        savedValue = adjustDiffPreviewActivity
                                        savedInt = nextDay
                                        label = 3
                                        // Label 3 resumes at step 2 with the advanced nextDay
                                        // restored.
                                        loaded = repository.getWorkout(type, nextDay, null, this)
                                        if (loaded === suspended) {
                                            return suspended
                                        }
                                    }
                                    target = adjustDiffPreviewActivity
                                    step = 2
                                }
                            }

                            2 -> {
                                target.workoutVo = loaded as WorkoutVo?
                                step = 3
                            }

                            // The current list is rebuilt from the new day's workout. The same day
                            // is then loaded with beforeDiff, so that the earlier list covers the
                            // same day at the earlier difficulty.
                            3 -> {
                                list3.clear()
                                list3.addAll(CollectionsHelper.toActionList(adjustDiffPreviewActivity.workoutVo))
                                val repository = CoroutineBuilders.workoutRepository
                                loaded = null
                                if (repository != null) {
                                    val type = adjustDiffPreviewActivity.workoutType()
                                    val beforeDiff = AdjustDiffPreviewActivity.beforeDiff(adjustDiffPreviewActivity)
                                    // savedValue is cleared because the label 4 case reads only
                                    // savedInt and the captured activity.
                                    savedValue = null
                                    savedInt = nextDay
                                    label = 4
                                    loaded = repository.getWorkout(type, nextDay, beforeDiff, this)
                                    if (loaded === suspended) {
                                        return suspended
                                    }
                                }
                                step = 4
                            }

                            else -> {
                                // The loaded day becomes the day under comparison and the earlier
                                // list is replaced; step 0 then compares again.
                                day = nextDay
                                adjustDiffPreviewActivity.beforeList.clear()
                                adjustDiffPreviewActivity.beforeList.addAll(CollectionsHelper.toActionList(loaded as WorkoutVo?))
                                step = 0
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Failures inside the walk, including failed results and casts, are printed
                    // and the block returns Unit, so no error reaches the caller.
                    e.printStackTrace()
                }
                return unit
            }

            // Checks one response. It stops when validation is off for the call, when the status
            // is below 300, or when the call already carries the validated key. Otherwise it saves
            // the call, marks it, reads the body as text and throws an error chosen by the status
            // range.
            1 -> {
                val code: Int
                val holder: NetworkResponse
                val body: NetworkResponse
                val bodyText: String
                when (label) {
                    0, 1 -> {
                        val savedCall: Any?
                        if (label == 0) {
                            CollectorHandle.throwOnFailure(result)
                            holder = capture as NetworkResponse
                            // The validateResponse attribute is read and cast to Boolean; false
                            // skips the check and only traces the url.
                            if (!(holder.call().attributes.get(ErrorLogger2.validateResponse) as Boolean)) {
                                ResponseValidation.logger.trace("Skipping default response validation for " + holder.call().request().url)
                                return unit
                            }
                            code = holder.status().value
                            val call = holder.call()
                            // Every status below 300 returns here without the body being read.
                            if (code < 300) {
                                return unit
                            }
                            val attributes = call.attributes
                            // The marker key makes the check run once per call; a response whose
                            // call already has the key stops here.
                            if (attributes.asMap().containsKey(ResponseValidation.validatedKey)) {
                                return unit
                            }
                            // Response and status are stored before CallSaver.save so that the
                            // label 1 case can restore them.
                            capture = holder
                            savedInt = code
                            label = 1
                            savedCall = CallSaver.save(call, this)
                            if (savedCall === suspended) {
                                return suspended
                            }
                        } else {
                            code = savedInt
                            holder = capture as NetworkResponse
                            CollectorHandle.throwOnFailure(result)
                            savedCall = result
                        }
                        val call = savedCall as NetworkCall
                        // Unit is stored as the marker value, and only the key's presence is
                        // tested.
                        call.attributes.put(ResponseValidation.validatedKey, unit)
                        body = call.response()
                        // A BodyDecodingException while the body is read gives placeholder text
                        // instead of ending the check. The label 2 case does the same, because the
                        // read can finish after a resume.
                        bodyText = try {
                            capture = holder
                            savedValue = body
                            savedInt = code
                            label = 2
                            val text = ResponseBodyReader.readText(body, CharsetDefaults.DEFAULT, this)
                            if (text === suspended) {
                                return suspended
                            }
                            text as String
                        } catch (e: BodyDecodingException) {
                            "<body failed decoding>"
                        }
                    }

                    // Label 2 restores the status, body and response after the body text has been
                    // read.
                    2 -> {
                        code = savedInt
                        body = savedValue as NetworkResponse
                        holder = capture as NetworkResponse
                        bodyText = try {
                            CollectorHandle.throwOnFailure(result)
                            result as String
                        } catch (e: BodyDecodingException) {
                            "<body failed decoding>"
                        }
                    }

                    else -> {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The ranges are half open: 300 to 399, 400 to 499 and 500 to 599 each pick an
                // HttpStatusError with its own third argument. Codes below 300 returned earlier,
                // so only 600 and above reach the plain HttpResponseError. Example: 404 takes the
                // second branch.
                val error: HttpResponseError = if (300 <= code && code < 400) {
                    HttpStatusError(body, bodyText, 1)
                } else if (400 <= code && code < 500) {
                    HttpStatusError(body, bodyText, 0)
                } else if (500 <= code && code < 600) {
                    HttpStatusError(body, bodyText, 2)
                } else {
                    HttpResponseError(body, bodyText)
                }
                ResponseValidation.logger.trace("Default response validation for " + holder.call().request().url + " failed with " + error)
                // Once past the early returns, the check always ends with this throw.
                throw error
            }

            2 -> {
                // Loads the workout for day + 1 at the current level and downloads its actions in
                // split groups, then logs the result. Nothing is downloaded when that workout is
                // missing or empty.
                var exerciseactivity = capture as ExerciseActivity
                var prefix = ""
                val mode: Int
                val downloadResult: DownloadResult
                when (label) {
                    0 -> {
                        CollectorHandle.throwOnFailure(result)
                        // The day passed is one past the activity's day, at the same workoutId and
                        // level.
                        val workoutVo = AppHolder.loadWorkout(exerciseactivity, exerciseactivity.workoutId, exerciseactivity.day + 1, exerciseactivity.level)
                        if (workoutVo == null || LocaleUtil.isEmptyWorkout(workoutVo)) {
                            return unit
                        }

                        // 取动作的ID列表，如果为空，则取一个空列表
                        val actionIdList: List<*> = workoutVo.actionIdList ?: EmptyItems.INSTANCE

                        // splitActions returns a pair, and each half becomes its own DownloadTask
                        // with its own single(...) argument.
                        val split = CollectorHandle.splitActions(actionIdList)
                        val second = split.second
                        val first = split.first
                        val firstTask = DownloadTask(first as List<*>, CollectionFactory.single(1), true)
                        val secondTask = DownloadTask(second as List<*>, CollectionFactory.single(0), true)
                        // mode is 1 only when currentMode() returns 3. It chooses both the task
                        // set and the label used for the resume.
                        mode = if (CollectorHandle.currentMode() == 3) 1 else 0
                        val listStr = if (mode != 0) StringHelper.concat("", "") else StringHelper.concat("", "")

                        // The log text carries the action count. The event goes to launchTask with
                        // GlobalScope and Dispatchers.IO, and this block does not wait for its
                        // result.
                        val size = actionIdList.size
                        val builder = StringBuilder()
                        StringUtils.appendAll("", "", listStr, builder)
                        val value = NumberAppendUtils.appendIntAndBuild("", "", builder, size)
                        val mApplicationHelper = AppHolder.app
                        // With no application holder set, the event is skipped.
                        if (mApplicationHelper != null) {
                            CoroutineBuilders.launchTask(scope, Dispatchers.IO, LogEvent(mApplicationHelper, true, true, value, null), 2)
                        }

                        val loaded: Any?
                        if (mode == 0) {
                            LogTagger.tag(StringHelper.concat("", ""))
                                .log(StringHelper.concat("", "") + first + StringHelper.concat("", "") + second)
                            val tasks = arrayOf(firstTask, secondTask)
                            // Activity and mode are saved before the download so that labels 1 and
                            // 2 can restore them; both labels resume the same way.
                            savedValue = exerciseactivity
                            savedInt = mode
                            label = 2
                            loaded = ActionDownloader.download(tasks, null, this, 6)
                        } else {
                            LogTagger.tag(StringHelper.concat("", ""))
                                .log(StringUtils.appendAndBuild(StringBuilder().append(StringHelper.concat("", "")).append(actionIdList), "", ""))
                            val tasks = arrayOf(DownloadTask(actionIdList, CollectionFactory.single(3), ResConfig.INSTANCE.isMan()), firstTask, secondTask)
                            savedValue = exerciseactivity
                            savedInt = mode
                            label = 1
                            loaded = ActionDownloader.download(tasks, null, this, 6)
                        }
                        if (loaded === suspended) {
                            return suspended
                        }
                        downloadResult = loaded as DownloadResult
                    }

                    1, 2 -> {
                        // Labels 1 and 2 differ only in which download was started, so one case
                        // restores both.
                        mode = savedInt
                        exerciseactivity = savedValue as ExerciseActivity
                        CollectorHandle.throwOnFailure(result)
                        downloadResult = result as DownloadResult
                    }

                    else -> {
                        ErrorUtils.throwIllegalState(StringHelper.concat("", ""))
                        return null
                    }
                }
                val suffix: String
                if (mode != 0) {
                    suffix = ""
                } else {
                    suffix = ""
                    prefix = ""
                }
                val source = StringHelper.concat(prefix, suffix)
                // Success, network availability and, only on failure, the error message are added
                // to the result log.
                val success = downloadResult.success
                val networkAvailable = NetworkUtils.isNetworkAvailable(exerciseactivity)
                val errorText = if (!downloadResult.success) {
                    val error = downloadResult.error
                    TextAppendUtils.appendTextAndBuild("", "", error?.message, StringBuilder())
                } else {
                    ""
                }
                val builder = StringBuilder()
                StringUtils.appendAll("", "", source, builder)
                TextAppendUtils.appendBoolean("", "", builder, success)
                val value = builder.append(StringHelper.concat("", "")).append(networkAvailable).append(errorText).toString()
                // The result event is sent the same way as the start event, and only when an
                // application holder exists.
                val mApplicationHelper = AppHolder.app
                if (mApplicationHelper != null) {
                    CoroutineBuilders.launchTask(scope, Dispatchers.IO, LogEvent(mApplicationHelper, true, true, value, null), 2)
                }
                return unit
            }

            3 -> {
                // Walks levels 0, 1 and 2 of planId. Each level whose status is joined is switched
                // off and saved, then its id is collected, logged and reported; adjustable plans
                // also get AdjustDiffCompanion.updatePlan. After the third level, the collected
                // ids go to a task in the view model's scope, planChanged is set and the screen
                // closes.
                val planInstructionActivity = capture as PlanInstructionActivity
                var vw2: Int
                val newArrayList: MutableList<Any?>
                var z11: Boolean
                when (label) {
                    0 -> {
                        CollectorHandle.throwOnFailure(result)
                        newArrayList = ArrayList()
                        vw2 = 0
                        z11 = false
                    }

                    1 -> {
                        vw2 = savedInt
                        newArrayList = savedValue as MutableList<Any?>
                        CollectorHandle.throwOnFailure(result)
                        z11 = true
                    }

                    else -> {
                        ErrorUtils.throwIllegalState(StringHelper.concat("", ""))
                        return null
                    }
                }
                // z11 marks the current level as done, and the loop then advances vw2; the label 1
                // case also sets it, so a resume goes on to the next level. Example: planId P
                // checks idForLevel(0, P), then 1, then 2, then stops.
                while (true) {
                    if (z11) {
                        vw2++
                        z11 = false
                        continue
                    }
                    // The task is launched even when no level was joined and the list is empty.
                    if (vw2 >= 3) {
                        val vm = planInstructionActivity.getViewModelClassInstance() as PlanInstructionViewModel
                        CoroutineBuilders.launchTask(PlanIdHelper.scopeOf(vm), null, SuspendLambdaTask(newArrayList, null, 2), 3)
                        ActionSettings.planChanged = true
                        planInstructionActivity.finish()
                        return unit
                    }

                    // Each level's id comes from idForLevel(vw2, planId) and is computed again at
                    // every use below.
                    val statusToOff = PlanStatusHelper.getPlanStatus(planInstructionActivity, PlanIdHelper.idForLevel(vw2, planInstructionActivity.planId))
                    // Levels with no status, or not joined, are left unchanged and not collected.
                    if (statusToOff != null && statusToOff.joined) {
                        // joined is cleared with joinedTime 0 and a fresh updateTime before
                        // updatePlanStatus writes the status back.
                        statusToOff.updateTime = System.currentTimeMillis()
                        statusToOff.joined = false
                        statusToOff.joinedTime = 0L
                        PlanStatusHelper.INSTANCE.updatePlanStatus(planInstructionActivity, statusToOff)
                        newArrayList.add(PlanIdHelper.idForLevel(vw2, planInstructionActivity.planId))

                        val stringBuilder = StringBuilder()
                        NumberAppendUtils.appendLong(PlanIdHelper.idForLevel(vw2, planInstructionActivity.planId), "", "", stringBuilder)
                        val obj2 = StringUtils.appendAndBuild(stringBuilder, "", "")

                        val applicationHelper = AppHolder.app
                        if (applicationHelper != null) {
                            CoroutineBuilders.launchTask(scope, Dispatchers.IO, LogEvent(applicationHelper, true, true, obj2, null), 2)
                        }
                        // Errors.onPlanRemoved is called for every level switched off, whether or
                        // not the plan is adjustable.
                        Errors.onPlanRemoved(PlanIdHelper.idForLevel(vw2, planInstructionActivity.planId))
                        if (PlanIdHelper.isAdjustable(planInstructionActivity.planId)) {
                            val toInt = planInstructionActivity.planId.toInt()

                            // List and level are stored with label 1, whose case restores them and
                            // moves on to the next level.
                            savedValue = newArrayList
                            savedInt = vw2
                            label = 1

                            AdjustDiffCompanion.updatePlan(toInt, planInstructionActivity)
                        }
                    }
                    z11 = true
                }
            }

            else -> {
                // The transport comes from savedValue and the url from capture; attempt counts
                // rounds.
                val transport = savedValue as h
                var attempt: Int
                var loaded: Any? = null
                // 0 checks the network and sends, 1 takes the send result, 2 moves on after the wait
                var step: Int
                when (label) {
                    0 -> {
                        CollectorHandle.throwOnFailure(result)
                        attempt = 0
                        step = 0
                    }

                    1 -> {
                        attempt = savedInt
                        CollectorHandle.throwOnFailure(result)
                        loaded = result
                        step = 1
                    }

                    2 -> {
                        attempt = savedInt
                        CollectorHandle.throwOnFailure(result)
                        step = 2
                    }

                    else -> {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                while (true) {
                    val sent: Boolean
                    when (step) {
                        0 -> {
                            // Five rounds at most, attempts 0 through 4. After the fifth fails,
                            // its wait still runs before this check ends the block.
                            if (attempt >= 5) {
                                return unit
                            }
                            // The Boolean from h.b(h0.c(null)) is logged and gates the h0.i call.
                            // A false value counts as a failed round, and h0.i is not called in
                            // that round.
                            val networkAvailable = h.b(h0.c(null))
                            val description = "Network available: " + networkAvailable + " for non persistent request"
                            MolocoLogger.info("NonPersistentRequest", description)

                            if (networkAvailable) {
                                val client = transport.a
                                val url = capture as String
                                // attempt is saved with label 1 so that the result case can
                                // restore it.
                                savedInt = attempt
                                label = 1
                                loaded = h0.i(client, url, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                step = 1
                                continue
                            }
                            sent = false
                        }

                        // Step 1 reads the Boolean that h0.i returned, either directly or through
                        // the resume.
                        1 -> sent = loaded as Boolean

                        else -> {
                            attempt++
                            step = 0
                            continue
                        }
                    }
                    // A true result ends the block at once, with no wait.
                    if (sent) {
                        return unit
                    }
                    // Before the wait, attempt is saved and label set to 2; that case adds one and
                    // goes back to step 0. Example: failures at attempts 0 to 4 give five waits of
                    // DelayUtils.delay(10000L), then the return.
                    savedInt = attempt
                    label = 2
                    if (DelayUtils.delay(10000L, this) === suspended) {
                        return suspended
                    }
                    step = 2
                }
            }
        }
    }
}
