/*
 * Holds four independent suspending routines that callers run in their own coroutine scopes, with
 * no state shared between them. runMainActivity waits briefly and for the activity to resume, then
 * reports the launch result. runSummaryLoad reads plan days off the main thread and, only for the
 * current week, adds stats and a week-record subscription. runRetryFlow emits a fixed three-step
 * progress sequence, and persistEvent stores a timestamped event before making two follow-up calls
 * on the processor.
 */
package unnamed

import android.database.sqlite.SQLiteException

import androidx.lifecycle.data.vo.DayVo
import androidx.lifecycle.withResumed

import evbevex.workoutplanner.weightloss.feature.main.MainActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspending tasks: launch completion, plan summary loading,
 * stepped progress updates and event persistence.
 */
class EventProcessingCoroutine {

    /**
     * Any exception is caught and reported through finishLaunch with false instead of true. This
     * includes cancellation during the delay and the failure withResumed raises for a destroyed
     * lifecycle.
     */
    suspend fun runMainActivity(activity: MainActivity, callback: LaunchCallback) {
        try {
            delay(200)

            // Wait until the activity is at least resumed
            activity.withResumed { }

            MainActivity.finishLaunch(activity, callback, true)
        } catch (e: Exception) {
            MainActivity.finishLaunch(activity, callback, false)
        }
    }


    suspend fun runSummaryLoad(index: Int, time: Long, plan: PlanData, viewModel: PlanInstructionViewModel) {
        val days: List<DayVo> = withContext(Dispatchers.IO) {
            viewModel.loadDays(index, time, plan)
        }

        // A week other than the current one gets plain items mapped with 0 as the third argument,
        // and the early return skips the stats read and the subscription.
        if (!DateHelper.isCurrentWeek(time)) {
            viewModel.daysState.h(days.map { DayItemMapper.toItem(plan, it, 0) })
            return
        }

        val stats = withContext(Dispatchers.IO) {
            WorkoutStats.load(time, index, days)
        }
        val weekStart = DateHelper.weekStart(index, time)
        val weekFlow = WeekRecords.observe(index, weekStart)
        // Each value handed to this block re-runs updateDays with the days and stats loaded once
        // above, so neither is reloaded per value.
        lr8.v(weekFlow) { value ->
            viewModel.updateDays(days, weekStart, stats, plan, value)
        }
    }

    suspend fun runRetryFlow(owner: ProgressOwner, onFinished: suspend () -> Unit) {
        val state = owner.progressState
        state.j(ProgressUpdate(2, 0))

        // Progress starts at 0, then reaches 30 at 300 ms, 70 at 700 ms and 100 at 1000 ms in
        // total. Every update carries 2 as its first argument.
        val steps = listOf(
            300L to 30,
            400L to 70,
            300L to 100
        )

        for ((delayTime, progress) in steps) {
            delay(delayTime)
            state.j(ProgressUpdate(2, progress))
            // Only the last step reaches 100, so onFinished runs once, right after the final
            // update is pushed.
            if (progress == 100) {
                onFinished()
            }
        }
    }

    suspend fun persistEvent(
        name: String,
        processor: com.moloco.sdk.acm.eventprocessing.e,
        type: Int,
        value: Long,
        tags: ArrayList<String>
    ) {
        // The event gets 0 as its first field and the current wall-clock time. Storing it comes
        // first, so if the insert throws, the two later calls are skipped.
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val event = com.moloco.sdk.acm.db.a(0L, name, currentTimeMillis, type, value, tags)
            (processor.b_3 as com.moloco.sdk.acm.db.f).a(event)
            (processor.c_3 as com.moloco.sdk.acm.eventprocessing.j).c()
            (processor.d as com.moloco.sdk.acm.eventprocessing.e).e()
        } catch (e: SQLiteException) {
            // SQLite failures and other exceptions are logged under the same tag and swallowed, so
            // the caller never sees them.
            com.moloco.sdk.acm.services.c.b("EventProcessor", "Database error: " + e.message)
        } catch (e: Exception) {
            com.moloco.sdk.acm.services.c.b(
                "EventProcessor",
                "Unexpected error while processing event: " + e.message
            )
        }
    }
}
