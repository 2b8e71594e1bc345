/*
 * Bundles five unrelated suspend tasks behind one function type, and the kind set by the
 * constructor decides which task runs when the lambda is invoked. The no-argument constructor
 * selects response validation, which works on the receiver passed to invoke. The transport
 * constructor selects network polling. The activity constructor passes its kind through unchanged.
 * Each task reads and writes state owned by the objects it touches, such as activity fields,
 * repositories and call attributes.
 */
package unnamed

import android.util.Log
import com.zaldadex.adjustdifficult.ui.AdjustDiffPreviewActivity
import com.zaldadex.adjustdifficult.utils.AdjustDiffUtil
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.h0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.m1
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h
import evbevex.workoutplanner.weightloss.feature.doaction.ExerciseActivity
import evbevex.workoutplanner.weightloss.feature.instruction.PlanInstructionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds kind as the selector plus two untyped slots. Only the transport constructor sets state,
 * while payload holds either an activity or a url.
 */
class SuspendTaskLambda private constructor(
    private val kind: Int,
    private val state: Any?,
    private val payload: Any?
) : suspend (Any?) -> Unit {

    /**
     * Kind 1 leaves both slots null because validation gets its response from the receiver of
     * invoke.
     */
    constructor() : this(1, null, null)

    /**
     * Kind 4 keeps the transport in state and the url in payload, the order pollNetwork is called
     * with.
     */
    constructor(transport: h, url: String) : this(4, transport, url)

    /**
     * The activity must match the cast used for the chosen kind in invoke. For example, kind 2
     * needs an ExerciseActivity, or the cast throws ClassCastException.
     */
    constructor(activity: BaseActivity, kind: Int) : this(kind, null, activity)

    // kind 1 works on the receiver it is invoked with, the others on the object captured at construction
    override suspend fun invoke(receiver: Any?) {
        // Any kind other than 0 to 3 takes the else branch and is treated as polling.
        when (kind) {
            0 -> loadAdjustDiff(payload as AdjustDiffPreviewActivity)
            1 -> validateResponse(receiver as ClientResponse)
            2 -> runExercise(payload as ExerciseActivity)
            3 -> completePlan(payload as PlanInstructionActivity)
            else -> pollNetwork(state as h, payload as String)
        }
    }

    private suspend fun loadAdjustDiff(activity: AdjustDiffPreviewActivity) {
        // pending is the activity's own currentList, so clearing and refilling it below changes
        // that list in place.
        val pending = activity.currentList
        try {
            Log.d(
                "AdjustDiffPreview",
                "workoutType is " + activity.getDurationSeconds() + ", before diff is " +
                    AdjustDiffPreviewActivity.getExerciseCount(activity) + ", cur diff is " +
                    AdjustDiffPreviewActivity.getTotalCount(activity)
            )
            // With a null loader the safe call leaves workout null.
            activity.workout = WorkoutDataHolder.loader?.loadWorkout(
                activity.getDurationSeconds(),
                activity.getRestSeconds(),
                null
            )
            // The previous action list comes from the launching intent, and a missing or
            // differently typed extra gives an empty list.
            activity.items = activity.intent.getSerializableExtra("list_before") as? ArrayList<WorkoutAction> ?: ArrayList()
            pending.clear()
            pending.addAll(ActivityStateHelper.toActions(activity.workout))
            // count tracks the level finally used and is passed to updateTitles at the end.
            var count = activity.getRestSeconds()
            // Step to the next levels until the new action list differs from the previous one
            while (ViewFinder.isSame(pending, activity.items)) {
                Log.d("AdjustDiffPreview", "\u524d\u540e\u52a8\u4f5c\u5217\u8868\u4e00\u81f4")
                // If the next level has no workout, one more level is tried. For example, from
                // level 4 the loop tries 5 and then 6.
                var next = count + 1
                activity.workout = WorkoutDataHolder.loader?.loadWorkout(activity.getDurationSeconds(), next, null)
                if (activity.workout == null) {
                    next++
                    activity.workout = WorkoutDataHolder.loader?.loadWorkout(activity.getDurationSeconds(), next, null)
                }
                count = next
                pending.clear()
                pending.addAll(ActivityStateHelper.toActions(activity.workout))
                // The before list is reloaded at the new level, with the exercise count as the
                // third argument, so both lists are compared at the same level.
                val before = WorkoutDataHolder.loader?.loadWorkout(
                    activity.getDurationSeconds(),
                    count,
                    AdjustDiffPreviewActivity.getExerciseCount(activity)
                )
                activity.items.clear()
                activity.items.addAll(ActivityStateHelper.toActions(before))
            }
            // Pairs items by index up to the longer list's size, so lists of 3 and 5 give 5
            // DiffItems. ListUtils.getItem handles indexes past the shorter list's end.
            val size = maxOf(activity.items.size, pending.size)
            for (i in 0 until size) {
                activity.diffLists.add(DiffItem(ListUtils.getItem(i, activity.items), ListUtils.getItem(i, pending)))
            }
            val calc = AdjustDiffUtil.Companion
            val exercise = AdjustDiffPreviewActivity.getExerciseCount(activity)
            // extra is the total minus the exercise count. For example, 12 total and 8 exercises
            // give 4.
            val extra = AdjustDiffPreviewActivity.getTotalCount(activity) - AdjustDiffPreviewActivity.getExerciseCount(activity)
            val workoutIcon = calc.calculate(exercise, extra, ActionType.CARDIO)
            val powerIcon = calc.calculate(AdjustDiffPreviewActivity.getExerciseCount(activity), AdjustDiffPreviewActivity.getTotalCount(activity) - AdjustDiffPreviewActivity.getExerciseCount(activity), ActionType.POWER)
            // The inner try keeps a view setup failure apart from loading failures. Both handlers
            // only print the stack trace.
            try {
                AdjustDiffPreviewActivity.updateTitles(activity, count)
                AdjustDiffPreviewActivity.setupRecycler(activity)
                activity.getBinding5().cardioIcon.setImageResource(workoutIcon)
                activity.getBinding5().powerIcon.setImageResource(powerIcon)
                activity.getBinding5().cancelButton.setOnClickListener(ActivityClickListener(activity, 0))
                activity.getBinding5().confirmButton.setOnClickListener(ActivityClickListener(activity, 1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun validateResponse(response: ClientResponse) {
        // Default validation runs only when the call's expectSuccess attribute is true.
        if (!(response.call().attributes.get(CallAttributes.expectSuccess) as Boolean)) {
            ResponseValidation.logger.trace("Skipping default response validation for " + response.call().request().url)
            return
        }
        val status = response.status().value
        val call = response.call()
        // Any status below 300 passes, including 1xx.
        if (status < 300) {
            return
        }
        // A response that was already validated once is not checked again
        if (call.attributes.asMap().containsKey(ResponseValidation.validateMark)) {
            return
        }
        // Saves the call so its body can be read here, and marks the saved call's attributes with
        // validateMark.
        val savedCall = CallSaving.save(call)
        savedCall.attributes.put(ResponseValidation.validateMark, Unit)
        val savedResponse = savedCall.response()
        // A body that cannot be decoded as UTF-8 is replaced by a fixed placeholder, so the
        // exception can still be built.
        val body = try {
            ResponseBodies.readText(savedResponse, TextCharsets.utf8)
        } catch (e: BodyDecodingException) {
            "<body failed decoding>"
        }
        // 3xx builds StatusCodeException with 1, 4xx with 0 and 5xx with 2, while 600 or above
        // builds UnexpectedResponseException. For example, a 404 gives StatusCodeException with 0.
        val exception = if (300 <= status && status < 400) {
            StatusCodeException(savedResponse, body, 1)
        } else if (400 <= status && status < 500) {
            StatusCodeException(savedResponse, body, 0)
        } else if (500 <= status && status < 600) {
            StatusCodeException(savedResponse, body, 2)
        } else {
            UnexpectedResponseException(savedResponse, body)
        }
        ResponseValidation.logger.trace("Default response validation for " + response.call().request().url + " failed with " + exception)
        // The exception leaves invoke, so its caller receives the failed status instead of a
        // normal return.
        throw exception
    }

    private suspend fun runExercise(activity: ExerciseActivity) {
        val workout = WorkoutRepository.load(activity, activity.workoutId, activity.day + 1, activity.planType)
        // Nothing is downloaded or logged when no workout exists for the next day or it is empty.
        if (workout == null || DayTimeUtils.isEmpty(workout)) return
        val actionIds = workout.actionIdList ?: emptyList()
        // The two parts of the split pair become separate download tasks, wrapped with 1 and 0.
        val split = ReminderRepository.split(actionIds)
        val result = DownloadTask(split.first, ViewFinder.wrap(1), true)
        val missing = DownloadTask(split.second, ViewFinder.wrap(0), true)
        // Mode 3 adds a third task covering every action id, placed ahead of the other two.
        val downloadAll = ReminderRepository.currentMode() == 3
        val startLabel = if (downloadAll) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        val startBuilder = StringBuilder()
        TextJoiner.appendParts("", "", startLabel, startBuilder)
        val startMessage = TextFormat.appendCount("", "", startBuilder, actionIds.size)
        val app = AppHolder.app
        if (app != null) {
            // Analytics are sent in a separate IO coroutine without waiting, and are skipped when
            // no app is held.
            GlobalScope.launch(Dispatchers.IO, block = AnalyticsEvent(app, true, true, startMessage, null))
        }
        val outcome = if (!downloadAll) {
            TaggedLog.tag(StringDecoder.decode("", ""))
                .log(StringDecoder.decode("", "") + split.first + StringDecoder.decode("", "") + split.second)
            ResourceDownloader.download(arrayOf(result, missing))
        } else {
            TaggedLog.tag(StringDecoder.decode("", ""))
                .log(TextTail.finish("", "", StringBuilder().append(StringDecoder.decode("", "")).append(actionIds)))
            ResourceDownloader.download(arrayOf(DownloadTask(actionIds, ViewFinder.wrap(3), DownloadConfig.defaultOption), result, missing))
        }
        val endLabel = if (downloadAll) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        val success = outcome.success
        val foreground = ActivityStateHelper.isInForeground(activity)
        // errorText stays empty on success. Otherwise it is built from the error message, which
        // may be null.
        val errorText = if (!outcome.success) {
            TextFormat.appendMessage("", "", outcome.error?.message, StringBuilder())
        } else {
            ""
        }
        val endBuilder = StringBuilder()
        TextJoiner.appendParts("", "", endLabel, endBuilder)
        TextFormat.appendFlag("", "", endBuilder, success)
        val endMessage = endBuilder.append(StringDecoder.decode("", "")).append(foreground).append(errorText).toString()
        val endApp = AppHolder.app
        if (endApp != null) {
            GlobalScope.launch(Dispatchers.IO, block = AnalyticsEvent(endApp, true, true, endMessage, null))
        }
        // Reached after either download path returns, releasing the current session.
        ExerciseSession.release(ExerciseSession.current)
    }

    private suspend fun completePlan(activity: PlanInstructionActivity) {
        val joined = ArrayList<Long>()
        // Checks the first three days of the plan, 0 to 2.
        for (day in 0 until 3) {
            val status = PlanStatusRepository.get(activity, ActionIds.start(day, activity.planInfo.id))
            // A joined status is reset: the update time is set to now, joined is cleared and the
            // joined time is zeroed, then it is saved.
            if (status != null && status.joined) {
                status.setUpdateTime(System.currentTimeMillis())
                status.joined = false
                status.setJoinedTime(0L)
                PlanStatusRepository.save(activity, status)
                // Collected ids are built from activity.stages, not planInfo.id as in the lookup,
                // and are handed to PlanTaskLambda below.
                joined.add(ActionIds.start(day, activity.stages))
                val id = ActionIds.start(day, activity.stages)
                val builder = StringBuilder()
                TextFormat.appendId(id, "", "", builder)
                val message = TextTail.finish("", "", builder)
                val app = AppHolder.app
                if (app != null) {
                    GlobalScope.launch(Dispatchers.IO, block = AnalyticsEvent(app, true, true, message, null))
                }
                WorkoutProgressStore.reset(ActionIds.start(day, activity.stages))
                // Difficulty is reset only when ActionIds.isDone holds for the plan id.
                if (ActionIds.isDone(activity.planInfo.id)) {
                    AdjustDiffUtil.resetDifficulty(activity.stages.toInt(), activity)
                }
            }
        }
        val viewModel = activity.getPlanViewModel() as PlanInstructionViewModel
        // launch returns at once, so the activity finishes without waiting for the task, which
        // runs in the view model's scope with kind 8.
        ViewModelScopes.scopeOf(viewModel).launch(block = PlanTaskLambda(joined, null, 8))
        // Sets a shared flag recording that plan state changed.
        PlanState.changed = true
        activity.finish()
    }

    private suspend fun pollNetwork(transport: h, url: String) {
        var attempt = 0
        // Up to five tries, waiting ten seconds after each failed one
        while (attempt < 5) {
            // Connectivity is checked again on every attempt before any send.
            val connected = h.b(h0.b(null))
            MolocoLogger.info("NonPersistentRequest", "Network available: $connected for non persistent request")
            // Without a connection the send is skipped and the attempt still counts.
            val sent = if (connected) m1.l(transport.a, url) else false
            if (sent) return
            // The wait also follows the fifth failure. After five failures the function returns
            // without raising an error.
            delay(10000L)
            attempt++
        }
    }
}
